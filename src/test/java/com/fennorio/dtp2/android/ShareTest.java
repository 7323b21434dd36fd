/*
 * Plays one run to its results and taps the share button at (390, 110). It checks that a non-empty
 * screenshot was written under the app's files directory. The chooser must wrap a send intent with
 * type image/png, the read-URI grant flag and a content URI from the app's file provider for that
 * file.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class ShareTest {

	@Test
	public void theResultsShareButtonWritesTheScreenshotAndStartsTheChooserWithItsContentUri() {
		Start s = new Start().launch().frames(120);
		PlayGamesTest.playARun(s);
		s.tap(390, 110);
		File screenshot = new File(s.launcher.getFilesDir(), "screenshots/screenshot.png");
		assertTrue(screenshot.length() > 0);
		Intent chooser = Shadows.shadowOf(s.launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		// Without this flag, the app picked in the chooser could not read the content URI.
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content://com.fennorio.dtp2.android.fileprovider/screenshots/screenshot.png", uri.toString());
	}
}
