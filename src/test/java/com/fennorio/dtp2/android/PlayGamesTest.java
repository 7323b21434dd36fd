/*
 * Plays runs with the games client signed in or out. It checks which scores and achievements reach
 * the client's record, what the outbox holds, and which intents the games buttons start. The
 * helpers tap actors, wait for a game over, and answer the activity the app starts for a result.
 * CloudSaveTest, AnalyticsTest and InterstitialTest reuse them.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.avatar2.GameplayScreen;
import app.avatar2.WorldSelectScreen;
import app.playservices.GooglePlayGamesService;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.fennorio.dtp2.world.World;
import app.achievement2.Medal;

/** Achievements and leaderboards through the Play Games stand-in, signed in and signed out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class PlayGamesTest {

	static app.games.internal.GamesClientImpl games(Start s) {
		return app.games.internal.GamesClientImpl.a(s.launcher);
	}

	static GooglePlayGamesService gpgs(Start s) {
		return (GooglePlayGamesService) s.game().playServices;
	}

	static Start tap(Start s, c.c.a.u.a.b_2 actor) {
		c.c.a.s.n at = centre(actor);
		// Thirty frames after the tap let the resulting transition settle.
		return s.tap(at.a, at.b).frames(30);
	}

	/** The actor's centre in stage coordinates. */
	static c.c.a.s.n centre(c.c.a.u.a.b_2 actor) {
		// Halves of the actor's k_2 and l give the local point that is converted to stage
		// coordinates.
		return actor.localToStageCoordinates(new c.c.a.s.n(actor.k_2 / 2, actor.l / 2));
	}

	/** From world select: plays the centred world card's level until the run ends. */
	static GameplayScreen playARun(Start s) {
		// Taps (400, 138), waits 30 frames, then taps (400, 225), which PlayLevelTest.go shows
		// moves a run from GAME_INIT to running.
		return untilGameOver(s.tap(400, 138).frames(30).tap(400, 225));
	}

	/** Lets the avatar of the started run collide; the results slide in. */
	static GameplayScreen untilGameOver(Start s) {
		GameplayScreen run = (GameplayScreen) s.screen();
		// Waits up to 100 batches of 60 frames and stops after the first batch that ends in
		// GAME_OVER.
		for (int i = 0; i < 100 && run.state != GameplayScreen.GameState.GAME_OVER; i++) {
			s.frames(60);
		}
		assertEquals(GameplayScreen.GameState.GAME_OVER, run.state);
		// A further 120 frames let the results finish sliding in before callers tap them.
		s.frames(120);
		return run;
	}

	/** The activity started for a result covers the game, answers (the sign-in activity with its own result), and the game resumes. */
	static Intent answer(Start s, Intent data) {
		ShadowActivity shadow = Shadows.shadowOf(s.launcher);
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		// Pausing and stopping the activity mirrors it being covered by the started one before the
		// result arrives; restart and resume bring the game back.
		s.controller.pause().stop();
		// With no data given, the sign-in activity runs on the started intent to produce the
		// result.
		shadow.receiveResult(started.intent, Activity.RESULT_OK, data != null ? data : signIn(started.intent));
		s.controller.restart().resume();
		s.frames(5);
		return started.intent;
	}

	/** The sign-in activity that the intent opens, run to its end: its result. */
	static Intent signIn(Intent intent) {
		// setup runs the activity through its start-up lifecycle, after which its result intent is
		// read.
		return Shadows.shadowOf(Robolectric.buildActivity(SignInHubActivity.class, intent).setup().get()).getResultIntent();
	}

	static String nextAction(Start s) {
		return Shadows.shadowOf(s.launcher).getNextStartedActivityForResult().intent.getAction();
	}

	/** A medal won before: the next run brings the medal total to exactly one, MEDALIST's rule. */
	static void oneMedal(Start s) {
		s.game().saveManager.saveGame.setMedalCount(World.UPRISE, Medal.BRONZE_HARD, 1);
	}

	@Test
	public void signedOutARunWaitsInTheOutboxAndTheAchievementsButtonSignsInAndSendsIt() {
		Start s = new Start().launch().frames(120);
		WorldSelectScreen select = (WorldSelectScreen) s.screen();
		// Signs out from the settings menu, then the back key leaves it.
		tap(s, select.settingsButton).tap("Sign Out").key(4).frames(30);
		assertFalse(gpgs(s).isSignedIn());
		oneMedal(s);

		GameplayScreen run = playARun(s);
		int score = run.gameView.coinCounter.getScore();
		String board = s.launcher.getString(gpgs(s).leaderboardNameRes(run.sessionData));
		// While signed out, nothing reaches the client's scores or achievements.
		assertTrue(games(s).scores.isEmpty());
		assertTrue(games(s).achievements.isEmpty());

		s.tap(230, 110).frames(60); // home
		select = (WorldSelectScreen) s.screen();
		tap(s, select.gamesButton);
		tap(s, select.scoreboard.achievementButton);
		// The null answer runs the sign-in activity; its result signs the game in and flushes the
		// waiting score and achievement.
		assertTrue(answer(s, null).getAction().endsWith("SIGN_IN"));
		assertTrue(gpgs(s).isSignedIn());
		// Exactly one leaderboard holds exactly the one score from the run.
		assertEquals(Collections.singletonMap(board, Arrays.asList((long) score)), games(s).scores);
		assertEquals(Collections.singleton(s.launcher.getString(R.string.achievement_medalist)), games(s).achievements);
		// After sending, getAll on the outbox's a reports nothing left.
		assertTrue(((c.c.a.o.a.q) s.game().achievementSync.getOutbox()).a.getAll().isEmpty());
		// The pending achievements request goes ahead after sign-in and opens the achievements
		// view.
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", nextAction(s));
	}

	@Test
	public void signedInARunIsSentAtOnceAndTheGamesButtonOpensAchievementsAndLeaderboards() {
		Start s = new Start().launch().frames(120);
		oneMedal(s);
		GameplayScreen run = playARun(s);
		String board = s.launcher.getString(gpgs(s).leaderboardNameRes(run.sessionData));
		// Signed in, the score is sent at game over without any further tap.
		assertEquals(Arrays.asList((long) run.gameView.coinCounter.getScore()), games(s).scores.get(board));
		assertTrue(games(s).achievements.contains(s.launcher.getString(R.string.achievement_medalist)));

		s.tap(230, 110).frames(60);
		WorldSelectScreen select = (WorldSelectScreen) s.screen();
		tap(s, select.gamesButton);
		tap(s, select.scoreboard.achievementButton);
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", nextAction(s));
		tap(s, select.scoreboard.rankingButton);
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", nextAction(s));
	}
}
