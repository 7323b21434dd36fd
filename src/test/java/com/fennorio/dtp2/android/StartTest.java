/*
 * Checks the startup path: a first launch reaches world select with nine world cards and a launch
 * count of 1. A second launch after destroying the first reads the count back as 2. Another test
 * adds an actor that records the largest frame time it is given. It shows that a resume after two
 * seconds paused does not hand the stage a two-second delta.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import app.avatar2.WorldSelectScreen;
import app.game.hud.ModeSelectPanel;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class StartTest {

	@Test
	public void theStartReachesWorldSelectWithNineWorldCardsAndASecondLaunchFindsTheSave() {
		Start first = new Start().launch().frames(120);
		assertTrue(first.screen() instanceof WorldSelectScreen);
		assertEquals(9, count(first.stage().d, ModeSelectPanel.class));
		assertEquals(1, first.game().saveManager.saveGame.getLaunchCount());
		first.controller.pause().stop().destroy();

		Start second = new Start().launch().frames(120);
		assertTrue(second.screen() instanceof WorldSelectScreen);
		assertEquals(2, second.game().saveManager.saveGame.getLaunchCount());
	}

	@Test
	public void aResumeRestartsTheFrameClock() {
		Start s = new Start().launch().frames(120);
		float[] delta = new float[1];
		// The added actor's l receives each frame's delta, and only the largest one is kept.
		s.stage().d.S(new c.c.a.u.a.b_2() {
			@Override
			public void l(float dt) {
				delta[0] = Math.max(delta[0], dt);
			}
		});
		s.controller.pause();
		delta[0] = 0;
		ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
		s.controller.resume();
		s.frames(1);
		assertTrue("longest frame after the resume: " + delta[0] + " s", delta[0] < 0.1f);
	}

	/**
	 * Counts actor, and through the child list of every group each descendant, that is an instance
	 * of type.
	 */
	static int count(c.c.a.u.a.b_2 actor, Class<?> type) {
		int n = type.isInstance(actor) ? 1 : 0;
		if (actor instanceof c.c.a.u.a.e_2) {
			for (c.c.a.u.a.b_2 child : ((c.c.a.u.a.e_2) actor).t) {
				n += count(child, type);
			}
		}
		return n;
	}
}
