package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;
import app.achievement2.Difficulty;
import app.achievement2.LevelKey;
import app.achievement2.Medal;
import c.c.a.o.a.AndroidApplication;
import com.fennorio.dtp2.avatar.AvatarSkin;
import com.fennorio.dtp2.world.World;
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
	public void progressWrittenByOneSessionIsReadByTheNext() {
		SaveManager first = new SaveManager(false);
		assertTrue(first.saveGame.isNewGame());
		assertEquals(1, store.getInt("version", 0));
		LevelKey hard = new LevelKey(World.LIGHTSPEED, Difficulty.HARD);
		first.getAntiCheat().add(25);
		first.saveGame.setBestScore(hard, 42);
		first.saveGame.setMedalCount(World.UPRISE, Medal.GOLD_NORMAL, 2);
		first.saveGame.setUnlocked(AvatarSkin.GHOST, true);
		first.saveGame.setMusicEnabled(false);
		first.persist();

		SaveManager next = new SaveManager(false);
		assertEquals(25, next.getAntiCheat().getTotal());
		assertEquals(42, next.saveGame.getBestScore(hard));
		assertEquals(2, next.getLevelScore(World.UPRISE, Medal.GOLD_NORMAL));
		assertTrue(next.saveGame.isUnlocked(AvatarSkin.GHOST));
		assertFalse(next.saveGame.isMusicEnabled());
	}

	@Test
	public void aSaveWithoutVersionDecodesAndAnUnreadableOneThrows() {
		SaveManager first = new SaveManager(false);
		first.getAntiCheat().add(7);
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
