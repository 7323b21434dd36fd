/*
 * Opens the settings dialog from world select's settings button and checks its jobs against saved
 * state. The four toggles are written to the save and read back after the activity is destroyed
 * and relaunched. Sign-out and a cancelled sign-in leave the player signed out across a resume,
 * while an accepted sign-in signs in. Credits close on the back key, and Rate App starts a view
 * intent to the store. The field s gives each test its own launch, since JUnit makes a new
 * instance for each test method.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.avatar2.WorldSelectScreen;

/** The settings dialog's jobs, opened from the world select screen's settings button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class SettingsTest {

    Start s = new Start().launch().frames(60);

    /**
     * Taps the settings button and returns the world select screen that owns the dialog, so its
     * fields can be asserted.
     */
    WorldSelectScreen open() {
        WorldSelectScreen screen = (WorldSelectScreen) s.screen();
        PlayGamesTest.tap(s, screen.settingsButton);
        return screen;
    }

    @Test
    public void togglesAreSavedAndSurviveARestart() {
        WorldSelectScreen screen = open();
        // One tap on each of the four toggles by its text, 10 frames apart so each change settles
        // before the next.
        for (String toggle : new String[] {"Music", "Sound", "Vibration", "Low Details"}) {
            s.tap(toggle).frames(10);
        }
        assertFalse(screen.music.isMusicEnabled());
        assertFalse(screen.effects.save.isSoundEnabled());
        assertFalse(screen.tracker.isMuted());
        assertTrue(screen.tracker.isPaused());
        s.controller.pause().stop().destroy();
        // A fresh Start after destroy reads the toggles back from the save; the toggle buttons'
        // highlighted state must match it too.
        s = new Start().launch().frames(60);
        screen = open();
        assertFalse(screen.music.isMusicEnabled());
        assertFalse(screen.tracker.isMuted());
        assertTrue(screen.tracker.isPaused());
        assertFalse(screen.gameScreen.soundToggle.content.highlighted);
        assertTrue(screen.gameScreen.lowDetailsToggle.content.highlighted);
        // Tapping Music and Vibration again flips them back, which shows the reloaded toggles
        // still write.
        s.tap("Music").frames(10);
        s.tap("Vibration").frames(10);
        assertTrue(screen.music.isMusicEnabled());
        assertTrue(screen.tracker.isMuted());
    }

    @Test
    public void signOutThenSignInACancelledSignInStaysSignedOutAcrossAResume() {
        WorldSelectScreen screen = open();
        assertTrue(screen.achievementSync.isSignedIn());
        s.tap("Sign Out").frames(10);
        assertFalse(screen.achievementSync.isSignedIn());
        assertEquals("Sign In", screen.gameScreen.signInLabel.getText());
        s.tap("Sign In").frames(10);
        // The sign-in activity started for result is answered cancelled; the pause and resume that
        // follow are when sign-in state is read again.
        ShadowActivity.IntentForResult signIn = Shadows.shadowOf(s.launcher).getNextStartedActivityForResult();
        Shadows.shadowOf(s.launcher).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        s.controller.pause().resume();
        s.frames(10);
        assertFalse(screen.achievementSync.isSignedIn());
        s.tap("Sign In").frames(10);
        signIn = Shadows.shadowOf(s.launcher).getNextStartedActivityForResult();
        // This time the answer is OK, with the data PlayGamesTest.signIn builds from the same
        // intent.
        Shadows.shadowOf(s.launcher).receiveResult(signIn.intent, Activity.RESULT_OK, PlayGamesTest.signIn(signIn.intent));
        s.controller.pause().resume();
        s.frames(10);
        assertTrue(screen.achievementSync.isSignedIn());
    }

    @Test
    public void creditsShowAndTheBackKeyClosesThem() {
        open();
        s.tap("Credits").frames(30);
        // dump prints each label's text in quotes, so matching the quoted text checks that a whole
        // label is shown.
        assertTrue(s.dump().contains("\"Created by\""));
        s.key(4).frames(30);
        assertFalse(s.dump().contains("\"Created by\""));
        // Low Details still in the dump shows that back closed only the credits and returned to
        // the settings dialog.
        assertTrue(s.dump().contains("\"Low Details\""));
    }

    @Test
    public void rateAppOpensTheStore() {
        open();
        s.tap("Rate App").frames(10);
        Intent store = Shadows.shadowOf(s.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("play.google.com"));
    }
}
