/*
 * Drives the customise screen from a fresh launch with touch events and taps at stage coordinates.
 * It reads the save and the unlockable registry to check colour and trail selection, gacha rolls
 * paid in orbs, the miss path once most colours are owned, and ad rewards. Orbs are granted with
 * addCheatValue and read back as the anti-cheat total.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.achievement.Unlockable;
import app.achievement.UnlockableRegistry;
import app.avatar2.CustomizeAvatarScreen;
import app.avatar2.WorldSelectScreen;
import com.fennorio.dtp2.SaveGame;
import com.fennorio.dtp2.achievement.UnlockableType;
import com.fennorio.dtp2.avatar.AvatarColor;
import com.fennorio.dtp2.avatar.AvatarTrail;

/** Customise avatar and gacha, run from the start: swipe to the customise card and tap its Go!. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class CustomiseTest {

	/**
	 * Each event gets its own frame, so the gesture handling sees every step in order.
	 */
	static void touch(Start s, int action, float x) {
		PlayLevelTest.touch(s, action, x, 225);
		s.frames(1);
	}

	/** Swipes the world cards right to the customise card and taps its Go!. */
	static Start openCustomise(Start s) {
		touch(s, MotionEvent.ACTION_DOWN, 300);
		// Ten moves of 30 units carry the drag from 300 to 600 at height 225.
		for (int x = 330; x <= 600; x += 30) touch(s, MotionEvent.ACTION_MOVE, x);
		touch(s, MotionEvent.ACTION_UP, 600);
		// Thirty frames let the cards settle before the tap, and thirty more let the screen
		// change.
		s.frames(30).tap(400, 110).frames(30);
		assertTrue(s.dump(), s.screen() instanceof CustomizeAvatarScreen);
		return s;
	}

	static SaveGame save(Start s) {
		return s.game().saveManager.saveGame;
	}

	static boolean shows(Start s, String text) {
		return s.find(s.stage().d, text) != null;
	}

	static Start openGacha(int orbs) {
		Start s = new Start().launch().frames(60);
		s.game().progressTracker.addCheatValue(orbs);
		openCustomise(s).tap(125, 399).frames(60);
		// The orb count is expected to show as a quoted label on the stage.
		assertTrue(shows(s, "\"" + orbs + "\""));
		return s;
	}

	@Test
	public void selectingAnUnlockedColourEquipsAndSavesItALockedOneTellsHowToUnlock() {
		Start s = openCustomise(new Start().launch().frames(60)).tap("Colors");
		s.tap(400, 39);
		// The point (400, 39) is a locked colour: the hint appears and the saved secondary colour
		// keeps its default.
		assertTrue(shows(s, "Unlocks with Gacha"));
		assertEquals(AvatarColor.INTENSE_ORANGE, save(s).getSecondaryColor());
		s.tap(100, 39);
		assertEquals(AvatarColor.RED, save(s).getSecondaryColor());
		assertFalse(shows(s, "Unlocks with Gacha"));
		// Key code 4 is Android's back key, which leaves to world select.
		s.key(4).frames(30);
		assertTrue(s.screen() instanceof WorldSelectScreen);
		// Tearing the activity down before the second launch makes that launch read the colour
		// from storage.
		s.controller.pause().stop().destroy();

		Start second = new Start().launch().frames(60);
		assertEquals(AvatarColor.RED, save(second).getSecondaryColor());
	}

	@Test
	public void everyTrailShowsInCustomiseAndInARun() {
		Start s = new Start().launch().frames(60);
		for (AvatarTrail trail : AvatarTrail.values()) {
			s.game().unlockables.unlock(trail);
		}
		openCustomise(s).tap("Trails");
		for (AvatarTrail trail : AvatarTrail.values()) {
			// Slots sit 80 apart from x = 70, so the trail with ordinal 2 is tapped at x = 230.
			s.tap(70 + 80 * trail.ordinal(), 96).frames(2);
			assertEquals(trail, save(s).getTrail());
		}
		// The tap at x = 150 hits the second slot, which the assert expects to be
		// VERTICAL_GRADIENT; that trail stays equipped for the run.
		s.tap(150, 96).key(4).frames(30);
		assertEquals(AvatarTrail.VERTICAL_GRADIENT, save(s).getTrail());
		RunScreensTest.play(s);
		s.frames(30);
	}

	@Test
	public void aGachaRollSpendsOrbsAndUnlocksThePopupSharesAndClosesTooFewOrbsAreRefused() {
		Start s = openGacha(80);
		UnlockableRegistry registry = s.game().unlockables;
		int unlocked = registry.getUnlockedList(UnlockableType.COLOR).b;
		// The 150 frames let the roll finish. Orbs dropping from 80 to 30 show that a colour roll
		// costs 50.
		s.tap(400, 148).frames(150);
		assertEquals(30, save(s).getAntiCheat().getTotal());
		assertTrue(AnalyticsTest.events().toString(), AnalyticsTest.logged("gachaPurchase", "type=COLOR"));
		assertEquals(unlocked + 1, registry.getUnlockedList(UnlockableType.COLOR).b);
		// The prize is the entry at the previous count's index.
		Unlockable prize = registry.getUnlockedList(UnlockableType.COLOR).get(unlocked);
		assertTrue(save(s).isUnlocked(prize));
		assertTrue(shows(s, "New Color Unlocked!"));

		s.tap(360, 60);
		// The point (360, 60) is the share button, which starts an Android chooser intent.
		Intent chooser = Shadows.shadowOf(s.launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		s.tap(50, 399).frames(60);
		assertFalse(shows(s, "New Color Unlocked!"));

		// With 30 orbs left, below the cost of 50, the roll must neither spend orbs nor show any
		// unlock popup.
		s.tap(400, 148).frames(30);
		assertEquals(30, save(s).getAntiCheat().getTotal());
		assertFalse(shows(s, "Unlocked!"));
	}

	@Test
	public void pastAQuarterUnlockedARollCanMissAndTheRepeatIsEquippedFromThePopup() {
		Start s = new Start().launch().frames(60);
		UnlockableRegistry registry = s.game().unlockables;
		c.c.a.v.a_2<Unlockable> locked = registry.getLockedList(UnlockableType.COLOR);
		// Unlocks all colours but one, so the next roll may miss.
		while (locked.b > 1) {
			Unlockable item = locked.pop();
			registry.unlock(item);
			registry.getUnlockedList(UnlockableType.COLOR).a(item);
		}
		s.game().progressTracker.addCheatValue(50);
		openCustomise(s).tap(125, 399).frames(60);
		// c.c.a.s.g.a gets a Random whose nextFloat always returns 0.99, which the test expects to
		// make the roll miss.
		c.c.a.s.g.a = new Random() {
			@Override
			public float nextFloat() {
				return 0.99f;
			}
		};
		try {
			s.tap(400, 148).frames(150);
		} finally {
			// Restores an ordinary Random so that later tests are not forced to miss.
			c.c.a.s.g.a = new Random();
		}
		assertEquals(0, save(s).getAntiCheat().getTotal());
		assertEquals(1, save(s).gachaStats.getMissCount(UnlockableType.COLOR));
		// The miss spent all 50 orbs but left the last colour locked.
		assertEquals(1, locked.b);
		assertTrue(shows(s, "Try Again..."));
		// The point (440, 60) equips the repeated colour and leaves to world select, where the
		// primary colour must be one already owned.
		s.tap(440, 60).frames(30);
		assertTrue(registry.getUnlockedList(UnlockableType.COLOR).contains((Unlockable) save(s).getPrimaryColor(), true));
		assertTrue(s.screen() instanceof WorldSelectScreen);
	}

	@Test
	public void watchingAnAdPaysOrbsOnce() {
		Start s = openGacha(0);
		// The point (400, 399) is the ad button: the first tap pays 50, the second pays nothing.
		s.tap(400, 399).frames(10);
		assertEquals(50, save(s).getAntiCheat().getTotal());
		s.tap(400, 399).frames(10);
		assertEquals(50, save(s).getAntiCheat().getTotal());
	}
}
