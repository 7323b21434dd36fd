/*
 * Reads the messages logged under the "FA" tag and checks that one game-over event carries its
 * parameters. The events and logged helpers are also used by CustomiseTest.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.avatar2.GameplayScreen;

/** The events the Firebase stand-in logs ("Logging event: NAME Bundle[{params}]"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class AnalyticsTest {

	static List<String> events() {
		List<String> events = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
			events.add(item.msg);
		}
		return events;
	}

	static boolean logged(String event, String... params) {
		for (String e : events()) {
			// The space after the name keeps a longer event name that only starts the same way
			// from matching.
			boolean all = e.startsWith("Logging event: " + event + " ");
			for (String p : params) {
				// Parameters match as substrings anywhere in the message, so "skin=" only proves
				// that the key is present.
				all &= e.contains(p);
			}
			if (all) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aGameOverLogsItsEventWithItsParameters() {
		Start s = new Start().launch().frames(120);
		GameplayScreen run = PlayGamesTest.playARun(s);
		assertTrue(events().toString(), logged("GAME_OVER" + run.sessionData.world.getKey(),
				"score=" + run.gameView.coinCounter.getScore(), "mode=1", "skin=", "trail=", "phase="));
	}
}
