/*
 * Plays runs from the world select cards. One test visits every world while holding the avatar at
 * the obstacle track's ghost height, to check that obstacles appear and move. Another drives the
 * default control by touch and ends a run with a collision. A third compares speed and config for
 * two skins. The helpers turn stage coordinates into MotionEvents and re-pin the avatar each
 * frame.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import app.avatar2.GameplayScreen;
import app.avatar2.GameplayScreen.GameState;
import app.avatar2.ScreenType;
import app.avatar2.WorldSelectScreen;
import app.game.hud.ModeSelectPanel;
import app.game.hud.PageScroller;
import app.game.play.GameScreen;
import app.game.play.LevelConfigWrapper;
import app.game.util.NumberFormatter;
import app.motion.Body;
import app.motion.Shape;
import app.shape.pattern.PatternBase;
import com.fennorio.dtp2.avatar.AvatarSkin;
import com.fennorio.dtp2.world.World;
import game.control.ControlType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class PlayLevelTest {

	/** Taps Go! on the centred world card and checks the run opens for that card's world and mode. */
	static GameplayScreen go(Start s) {
		PageScroller cards = ((WorldSelectScreen) s.screen()).worldCards;
		PageScroller.PageItem card = cards.items.get(cards.selectedIndex);
		// Finds the Go! text inside the centred card and taps where it lies.
		c.c.a.s.n at = s.find(card, "Go!");
		s.tap(at.a, at.b).frames(10);
		GameplayScreen run = (GameplayScreen) s.screen();
		// The run's session data must be the card panel's own mode data.
		assertEquals(((ModeSelectPanel) card.actor).modeData, run.sessionData);
		assertEquals(GameState.GAME_INIT, run.state);
		s.tap(400, 225);
		assertEquals(GameState.GAME_RUNNING, run.state);
		return run;
	}

	/** Holds the avatar on the ghost path, the line the obstacles are placed clear of. */
	static void followGhost(GameScreen level) {
		// The track height for arguments 0 and true is taken as the ghost path and written into
		// the avatar's y.
		float y = level.obstacleTrack.heightAt(0, true);
		level.arena.position.b = y;
		// Swipe-lanes control gets the same height in its secondary position; every other control
		// has its input position b zeroed.
		if (level.arena.input.type == ControlType.SWIPE_LANES) {
			level.arena.input.getSecondaryPosition().b = y;
		} else {
			level.arena.input.getPosition().b = 0;
		}
	}

	static void touch(Start s, int action, float x, float y) {
		c.c.a.v.q0.Viewport v = s.stage().b;
		// Stage coordinates are mapped through the viewport fields into view pixels. y is
		// subtracted from the view height because view rows count from the top.
		long t = SystemClock.uptimeMillis();
		s.view().dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.d + x * v.f / v.b,
				s.view().getHeight() - (v.e + y * v.g / v.c_4), 0));
	}

	@Test
	public void everyWorldPlaysFromItsCardWithObstaclesMovingClearOfTheGhostPath() {
		Start s = new Start().launch().frames(60);
		for (World world : World.values()) {
			// Unlocks every world, then reopens world select so that its cards are built with all
			// worlds unlocked.
			s.game().saveManager.saveGame.setWorldUnlocked(world, true);
		}
		s.game().setScreen(ScreenType.WORLD_SELECTION_SCREEN, null);
		s.frames(30);
		for (World world : World.values()) {
			if (world.ordinal() > 0) {
				s.tap(664, 170).frames(30); // the next card comes to the centre
			}
			GameplayScreen run = go(s);
			assertEquals(world, run.world);
			GameScreen level = run.gameView;
			// Runs 300 frames, putting the avatar back on the ghost path before each one.
			for (int f = 0; f < 5 * 60; f++) {
				followGhost(level);
				s.frames(1);
			}
			assertEquals(world + ": the ghost path was blocked", GameState.GAME_RUNNING, run.state);
			assertTrue(world + ": no obstacle placed", level.obstacles.b > 0);
			Body newest = level.obstacles.get(level.obstacles.b - 1);
			// x is measured from the left layer's edge, so a body that only scrolls with the layer
			// counts as standing still.
			float x = newest.x - level.leftLayer.getLeftEdge(), y = newest.y, angle = newest.angle;
			followGhost(level);
			s.frames(5);
			boolean moved = newest.x - level.leftLayer.getLeftEdge() != x || newest.y != y || newest.angle != angle;
			assertTrue(world + ": obstacles stand still on screen", moved);
			s.key(4); // pause, then home
			PlayGamesTest.tap(s, run.pauseController.homeButton);
			assertTrue(s.screen() instanceof WorldSelectScreen);
		}
	}

	@Test
	public void tapsDriveTheControlAndACollisionEndsTheRunWithItsScore() {
		Start s = new Start().launch().frames(60);
		GameplayScreen run = go(s);
		GameScreen level = run.gameView;
		// The first card's run uses upward propulsion.
		assertEquals(ControlType.UPWARDS_PROPULSION, level.arena.input.type);
		s.frames(30);
		float low = level.arena.position.b;
		// Holding for 20 frames must raise position b, and releasing for 60 frames must lower it.
		touch(s, MotionEvent.ACTION_DOWN, 400, 225);
		s.frames(20);
		float high = level.arena.position.b;
		assertTrue("holding lifts the avatar", high > low);
		touch(s, MotionEvent.ACTION_UP, 400, 225);
		s.frames(60);
		assertTrue("letting go drops it", level.arena.position.b < high);

		// Steps one frame at a time until an obstacle exists.
		while (level.obstacles.b == 0) {
			s.frames(1);
		}
		Shape hit = ((PatternBase) level.obstacles.get(0).sink).shapes.get(0);
		// Moving the avatar onto the first shape's point makes the next frame register a
		// collision.
		level.arena.position.a = hit.getX(); // steer into the obstacle
		level.arena.position.b = hit.getY();
		s.frames(1);
		assertEquals(GameState.GAME_DYING, run.state);
		// Thirty frames take the dying state through to GAME_OVER.
		s.frames(30);
		assertEquals(GameState.GAME_OVER, run.state);
		int score = level.coinCounter.score.getTotal();
		assertTrue(score > 0);
		// On a fresh save the first score is also the best.
		assertEquals(score, s.game().saveManager.saveGame.getBestScore(run.sessionData));
		assertNotNull(run.hud);
		// The results show the score padded by NumberFormatter, searched for as a quoted label.
		assertNotNull(s.dump(), s.find(s.stage().d, "\"" + NumberFormatter.format(score) + "\""));
	}

	@Test
	public void theUltraSpeedSkinRunsFasterAndTheJokerBorrowsAControlScheme() {
		Start s = new Start().launch().frames(60);
		// The base speed is read from a run started before any skin is set.
		float speed = go(s).gameView.config.getSpeed();
		s.game().setScreen(ScreenType.WORLD_SELECTION_SCREEN, null);
		s.frames(30);
		s.game().saveManager.saveGame.setSkin(AvatarSkin.XPHERE);
		// XPHERE adds exactly 200 to that speed.
		assertEquals(speed + 200, go(s).gameView.config.getSpeed(), 0);
		s.game().setScreen(ScreenType.WORLD_SELECTION_SCREEN, null);
		s.frames(30);
		s.game().saveManager.saveGame.setSkin(AvatarSkin.THE_JOKER);
		// THE_JOKER gives the run a LevelConfigWrapper config with a schemeOverride set.
		assertNotNull(((LevelConfigWrapper) go(s).gameView.config).schemeOverride);
	}
}
