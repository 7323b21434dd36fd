/*
 * Expects getTotal of an AntiCheatInt that Gson reads with t edited to 9999 to answer 0.
 */
package com.fennorio.dtp2.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

public class AntiCheatIntTest {

	@Test
	public void anEditedTotalReadsAsZero() {
		final AntiCheatInt orbs = new Gson().fromJson("{\"f\":3,\"s\":7,\"t\":9999}", AntiCheatInt.class);
		assertEquals(0, orbs.getTotal());
	}
}
