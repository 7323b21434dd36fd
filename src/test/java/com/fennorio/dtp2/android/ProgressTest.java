/*
 * Plays one run from launch to game over with the score set to 120, adds 40 orbs on the results,
 * then destroys the activity. It launches a fresh one and reads that launch's save. The save must
 * give back the run's best score, one bronze normal medal for the world, one game played and the
 * orb total.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.achievement2.LevelKey;
import app.achievement2.Medal;
import app.avatar2.GameplayScreen;
import com.fennorio.dtp2.SaveGame;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class ProgressTest {

	@Test
	public void aRunsBestAndMedalAndOrbsEarnedAfterItSurviveARestartOfTheActivity() {
		Start s = new Start().launch().frames(120);
		// The tap at stage point (400, 138) reaches a GameplayScreen after 30 frames, and the
		// second tap starts the run, as RunScreensTest.play does with its own point.
		GameplayScreen run = (GameplayScreen) s.tap(400, 138).frames(30).tap(400, 225).screen();
		run.gameView.coinCounter.score.setTotal(120);
		PlayGamesTest.untilGameOver(s);
		LevelKey level = run.sessionData;
		// Read after the game over, so best is the score the run ended with.
		int best = run.gameView.coinCounter.getScore();
		s.tap(230, 110).frames(60);
		s.game().progressTracker.addCheatValue(40); // saved only by the pause that follows
		int orbs = s.game().progressTracker.getCheatValue();
		s.controller.pause().stop().destroy();

		SaveGame saved = new Start().launch().frames(60).game().saveManager.saveGame;
		assertEquals(best, saved.getBestScore(level));
		assertEquals(1, saved.getMedalCount(level.world, Medal.BRONZE_NORMAL));
		assertEquals(1, saved.getGamesPlayed());
		assertEquals(orbs, saved.getAntiCheat().getTotal());
	}
}
