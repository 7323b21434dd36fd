/*
 * Plays a signed-in run and checks that it wrote one snapshot whose bytes deserialize to the same
 * best score. It then erases that score locally and picks the snapshot through the settings "Saved
 * Games" entry. Finally it checks that world select is rebuilt with the score restored.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.achievement2.LevelKey;
import app.avatar2.GameplayScreen;
import app.avatar2.WorldSelectScreen;
import app.game.SaveManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class CloudSaveTest {

	@Test
	public void aRunSignedInSavesASnapshotThatTheSavedGamesChoiceLoadsBack() {
		Start s = new Start().launch().frames(120);
		SaveManager save = s.game().saveManager;
		save.saveGame.setTotalPlayTime(11 * 60000L); // more than ten minutes played since the last cloud save

		GameplayScreen run = PlayGamesTest.playARun(s);
		LevelKey level = run.sessionData;
		int best = save.saveGame.getBestScore(level);
		assertEquals(1, PlayGamesTest.games(s).metadata.size());
		c.d.b.b.g.o.e_2 snapshot = PlayGamesTest.games(s).metadata.values().iterator().next();
		// The stored bytes are looked up by the value snapshot.j0() returns and read back with
		// this SaveManager's deserialize.
		assertEquals(best, save.deserialize(new String(PlayGamesTest.games(s).snapshots.get(snapshot.j0()))).getBestScore(level));

		s.tap(230, 110).frames(60); // home
		// Zeroing the local best makes a successful load visible in the last assert.
		save.saveGame.setBestScore(level, 0);
		WorldSelectScreen before = (WorldSelectScreen) s.screen();
		PlayGamesTest.tap(s, before.settingsButton).frames(30).tap("Saved Games");
		// The answer carries the chosen metadata under the extra that the select-snapshot result
		// uses.
		Intent shown = PlayGamesTest.answer(s, new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", snapshot));
		assertEquals("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT", shown.getAction());
		s.frames(10);
		assertTrue(s.screen() instanceof WorldSelectScreen);
		assertNotSame(before, s.screen());
		assertEquals(best, s.game().saveManager.saveGame.getBestScore(level));
	}
}
