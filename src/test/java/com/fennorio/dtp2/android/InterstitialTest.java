/*
 * Plays runs one after another while moving the progress tracker's elapsed time by hand. The test
 * expects AdManager.lastInterstitial to stay 0 before any interstitial and then to hold the
 * elapsed time at which the latest one showed.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.game.AdManager;

/** After a game over an interstitial shows once the session has more than a minute of play, then every 80 s. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class InterstitialTest {

	static void playAgain(Start s) {
		// From the results, taps (470, 110) and then (400, 225) to start the next run, and waits
		// for its game over.
		PlayGamesTest.untilGameOver(s.tap(470, 110).frames(5).tap(400, 225));
	}

	@Test
	public void theFirstInterstitialWaitsForAMinuteOfPlayAndTheNextForEightySecondsMore() {
		Start s = new Start().launch().frames(120);
		AdManager ads = s.game().adManager;
		PlayGamesTest.playARun(s);
		assertEquals(0L, ads.lastInterstitial);

		s.game().progressTracker.elapsed += 60000L;
		playAgain(s);
		long shown = ads.lastInterstitial;
		assertEquals(s.game().progressTracker.elapsed, shown);

		// With no time added, less than 80 s has passed since the last interstitial, so none
		// shows.
		playAgain(s);
		assertEquals(shown, ads.lastInterstitial);

		s.game().progressTracker.elapsed += 80000L;
		playAgain(s);
		assertEquals(s.game().progressTracker.elapsed, ads.lastInterstitial);
	}
}
