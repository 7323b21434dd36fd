/*
 * Checks zero-padding to three digits, that longer numbers stay whole, and that padding still
 * applies after a longer one.
 */
package app.game.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatterTest {

	@Test
	public void scoresArePaddedToThreeDigitsAlsoAfterALongerOne() {
		assertEquals("007", NumberFormatter.format(7));
		assertEquals("12345", NumberFormatter.format(12345));
		assertEquals("042", NumberFormatter.format(42));
	}
}
