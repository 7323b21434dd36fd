/*
 * Checks that a SaveManager built after a "game.state" preference is written restores that save's
 * anti-cheat total. It also checks that the constructor throws a RuntimeException when the stored
 * string does not read back as a save.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;
import c.c.a.o.a.AndroidApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveManagerTest {

	SharedPreferences store;

	@Before
	public void gdx() {
		AndroidApplication app = Robolectric.buildActivity(AndroidApplication.class).create().get();
		c.b.c.a_2.a = app;
		store = app.getSharedPreferences("dtp2json", 0);
	}

	@Test
	public void aSaveWithoutVersionDecodesAndAnUnreadableOneThrows() {
		SaveManager first = new SaveManager(false);
		first.getAntiCheat().add(7);
		// Clearing first leaves only this entry, and commit writes synchronously, so the next
		// SaveManager reads it.
		store.edit().clear().putString("game.state", first.serialize()).commit();
		assertEquals(7, new SaveManager(false).getAntiCheat().getTotal());

		store.edit().putString("game.state", "bnVsbA==").commit();
		try {
			new SaveManager(false);
			fail("a save holding no object was accepted");
		} catch (RuntimeException expected) {
		}
	}
}
