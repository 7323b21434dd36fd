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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.achievement2.LevelKey;
import app.achievement2.Medal;
import app.avatar2.GameplayScreen;
import app.avatar2.WorldSelectScreen;
import app.playservices.GooglePlayGamesService;
import com.fennorio.dtp2.world.World;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class PlayGamesTest {

	static c.d.b.b.g.m.l games(Start s) {
		return c.d.b.b.g.m.l.a(s.launcher);
	}

	static GooglePlayGamesService gpgs(Start s) {
		return (GooglePlayGamesService) s.game().playServices;
	}

	static Start tap(Start s, c.c.a.u.a.b_2 actor) {
		float x = actor.k_2 / 2, y = actor.l / 2;
		for (c.c.a.u.a.b_2 a = actor; a != null; a = a.b) {
			x += a.i;
			y += a.j;
		}
		return s.tap(x, y);
	}

	/** From world select: plays the centred world card's level until the run ends. */
	static GameplayScreen playARun(Start s) {
		s.tap(400, 213).frames(30).tap(400, 300); // the centred card's Go!, then a tap starts the run
		GameplayScreen run = (GameplayScreen) s.screen();
		for (int i = 0; i < 100 && run.state != GameplayScreen.GameState.GAME_OVER; i++) {
			s.frames(60);
		}
		assertEquals(GameplayScreen.GameState.GAME_OVER, run.state);
		s.frames(120);
		return run;
	}

	/** The activity started for a result pauses the game, answers, and the game resumes. */
	static Intent answer(Start s, Intent data) {
		ShadowActivity shadow = Shadows.shadowOf(s.launcher);
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		s.controller.pause().stop();
		shadow.receiveResult(started.intent, Activity.RESULT_OK, data != null ? data : started.intent);
		s.controller.restart().resume();
		s.frames(5);
		return started.intent;
	}

	@Test
	public void aRunPlayedSignedOutWaitsInTheOutboxAndIsSentAtSignIn() {
		Start s = new Start().launch().frames(120);
		tap(s, ((WorldSelectScreen) s.screen()).settingsButton).frames(30).tap("Sign Out").key(4).frames(30);
		assertFalse(gpgs(s).isSignedIn());
		// one medal won before: this run brings the medal total to exactly one (MEDALIST's rule)
		s.game().saveManager.saveGame.setMedalCount(World.values()[0], Medal.values()[0], 1);

		GameplayScreen run = playARun(s);
		int score = run.gameView.coinCounter.getScore();
		LevelKey level = run.sessionData;
		assertTrue(games(s).scores.isEmpty());
		assertTrue(games(s).achievements.isEmpty());

		s.tap(310, 110); // the results' leaderboard button starts sign-in
		answer(s, null);
		assertTrue(gpgs(s).isSignedIn());
		String board = s.launcher.getString(gpgs(s).leaderboardNameRes(level));
		assertEquals(Collections.singletonMap(board, Arrays.asList((long) score)), games(s).scores);
		assertEquals(Collections.singleton(s.launcher.getString(R.string.achievement_medalist)), games(s).achievements);
		assertTrue(((c.c.a.o.a.q) s.game().achievementSync.getOutbox()).a.getAll().isEmpty());
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS",
				Shadows.shadowOf(s.launcher).getNextStartedActivityForResult().intent.getAction());
	}
}
