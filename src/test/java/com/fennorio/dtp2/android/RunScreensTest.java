/*
 * Drives runs from launch through the pause menu and the game-over results. play starts the first
 * world on normal mode, and row finds a bonus row in the results' notification stack. The tests
 * cover pausing and resuming with the music, and the results' best label, medal and buttons for
 * leaderboard, share, play again and home. They also check that the watch-ad row pays 50 orbs only
 * once, and that a due rate prompt leaves two rows and no win-prize row.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.achievement2.Difficulty;
import app.achievement2.LevelKey;
import app.achievement2.Medal;
import app.avatar2.GameplayScreen;
import app.avatar2.GameplayScreen.GameState;
import app.avatar2.WorldSelectScreen;
import app.ui.BonusDialog;
import app.ui.BonusSource;
import com.fennorio.dtp2.world.World;

/** The pause menu, the results after a game over and their bonus rows, run from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class RunScreensTest {

	/** Taps Go! on the first world card (Uprise, normal mode), then taps to start. */
	static GameplayScreen play(Start s) {
		// Go! sits at stage point (400, 129); the 30 frames let the screen switch before the cast.
		GameplayScreen run = (GameplayScreen) s.tap(400, 129).frames(30).screen();
		// Confirms the tap picked the level the helper promises, so a layout change fails here and
		// not deeper in a test.
		assertEquals(new LevelKey(World.UPRISE, Difficulty.NORMAL), run.sessionData);
		// The run enters GAME_RUNNING only on this second tap, as the next assert requires.
		s.tap(400, 225);
		assertEquals(GameState.GAME_RUNNING, run.state);
		return run;
	}

	/**
	 * Returns the first dialog in the notification stack whose bonus is the one asked for, or null
	 * when none is shown; tests use null to prove a row is absent.
	 */
	static BonusDialog row(GameplayScreen run, BonusSource bonus) {
		for (BonusDialog dialog : run.hud.notificationStack.dialogs) {
			if (dialog.bonus == bonus) {
				return dialog;
			}
		}
		return null;
	}

	@Test
	public void theBackKeyAndThePauseButtonOpenThePauseMenuWhichResumesSwitchesMusicAndGoesHome() {
		Start s = new Start().launch().frames(120);
		GameplayScreen run = play(s);
		c.c.a.n.a_2 music = s.game().musicPlayer.secondaryMusic;
		assertTrue(music.isPlaying());
		// Key 4 is back; it pauses the run just as the pause button does further on, and the
		// secondary music stops.
		s.key(4);
		assertEquals(GameState.GAME_PAUSED, run.state);
		assertNotNull(run.pauseController.root.b);
		assertFalse(music.isPlaying());

		PlayGamesTest.tap(s, run.pauseController.playButton);
		assertEquals(GameState.GAME_RUNNING, run.state);
		assertNull(run.pauseController.root.b);
		assertTrue(music.isPlaying());

		PlayGamesTest.tap(s, run.pauseButton);
		assertEquals(GameState.GAME_PAUSED, run.state);
		PlayGamesTest.tap(s, run.pauseController.musicButton);
		// The music button writes its state to the save, not only to the player.
		assertFalse(s.game().saveManager.saveGame.isMusicEnabled());
		PlayGamesTest.tap(s, run.pauseController.homeButton);
		assertTrue(s.frames(5).screen() instanceof WorldSelectScreen);
	}

	@Test
	public void afterAGameOverTheResultsShowMedalBestOrbsLeaderboardShareAndPlayAgainAndGoHome() {
		Start s = new Start().launch().frames(120);
		GameplayScreen run = play(s);
		// With the score at 120, the results show a new best and one bronze normal medal, as
		// asserted below.
		run.gameView.coinCounter.score.setTotal(120);
		PlayGamesTest.untilGameOver(s);
		// The best label shows the orb total, not the run's score, and is compared as text.
		assertEquals(s.game().progressTracker.getCheatValue() + "", run.hud.bestLabel.getText().toString());
		assertNotNull(s.find(run.hud.medalTable, "New Best!"));
		assertNotNull(s.find(run.hud.medalTable, "FollowerImage"));
		assertEquals(1, s.game().saveManager.saveGame.getMedalCount(World.UPRISE, Medal.BRONZE_NORMAL));

		// The result buttons by index: 1 leaderboard, 2 share, 3 play again, 0 home, as the assert
		// after each tap shows.
		c.c.a.v.a_2<c.c.a.u.a.b_2> buttons = run.hud.scoreTable.t;
		PlayGamesTest.tap(s, buttons.get(1));
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", shadowOf(s.launcher).getNextStartedActivity().getAction());
		PlayGamesTest.tap(s, buttons.get(2));
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(s.launcher).getNextStartedActivity().getAction());
		PlayGamesTest.tap(s, buttons.get(3));
		// Play again builds a new GameplayScreen for the same level rather than reusing the old
		// one.
		GameplayScreen again = (GameplayScreen) s.frames(5).screen();
		assertNotSame(run, again);
		assertEquals(run.sessionData, again.sessionData);

		s.tap(400, 225);
		PlayGamesTest.untilGameOver(s);
		PlayGamesTest.tap(s, again.hud.scoreTable.t.get(0));
		assertTrue(s.frames(5).screen() instanceof WorldSelectScreen);
	}

	@Test
	public void theWatchAdRowPaysItsOrbsOnce() {
		Start s = new Start().launch().frames(120);
		GameplayScreen run = play(s);
		PlayGamesTest.untilGameOver(s);
		int orbs = s.game().progressTracker.getCheatValue();
		c.c.a.u.a.b_2 ad = row(run, BonusSource.WATCH_AD).progress;
		c.c.a.s.n button = PlayGamesTest.centre(ad);
		s.tap(button.a, button.b);
		// The row pays 50 orbs, and the best label follows the new total.
		assertEquals(orbs + 50, s.game().progressTracker.getCheatValue());
		assertEquals(orbs + 50 + "", run.hud.bestLabel.getText().toString());
		// A second tap at the same point must not pay again.
		s.tap(button.a, button.b);
		assertEquals(orbs + 50, s.game().progressTracker.getCheatValue());
	}

	@Test
	public void aDueRatePromptAndAReadyAdLeaveNoRoomForTheWinPrizeRow() {
		Start s = new Start().launch().frames(120);
		// Under these settings and the 100 orbs added, the results must hold just two rows: the
		// rate row is among them and the win-prize row is not.
		s.game().saveManager.saveGame.setLaunchCount(3);
		s.game().saveManager.saveGame.setTotalPlayTime(700000);
		s.game().progressTracker.addCheatValue(100);
		GameplayScreen run = play(s);
		PlayGamesTest.untilGameOver(s);
		assertEquals(2, run.hud.notificationStack.dialogs.b);
		assertNull(row(run, BonusSource.WIN_GACHA));
		// Tapping the rate row spends the prompt, so canAskForRating turns false.
		PlayGamesTest.tap(s, row(run, BonusSource.RATE_APP).progress);
		assertFalse(s.game().saveManager.saveGame.canAskForRating());
		assertFalse(s.game().saveManager.saveGame.canPrestige());
	}
}
