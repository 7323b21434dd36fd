/*
 * Drives the world select screen from a fresh launch through its cards, dialogs and links. card
 * scrolls the card pager by tapping the next card. relaunch destroys the activity and starts a new
 * one so saved state can be checked. touch sends raw pointer events along one horizontal line of
 * the stage. The tests cover mode switching and locked modes, buying a world with orbs, stats, the
 * quit prompt, the settings slide-in, the promo, the social links and drag snapping.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.avatar2.WorldSelectScreen;
import app.game.hud.ModeSelectPanel;
import app.game.hud.PageScroller;
import com.fennorio.dtp2.world.World;

/** The world select screen's jobs, run from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class WorldSelectTest {

    /**
     * A new launch per test, since JUnit makes a new instance for each test method; relaunch
     * replaces it.
     */
    Start s = new Start().launch().frames(60);

    WorldSelectScreen screen() {
        return (WorldSelectScreen) s.screen();
    }

    void tap(c.c.a.u.a.b_2 actor) {
        PlayGamesTest.tap(s, actor);
    }

    void relaunch(int frames) {
        // The old activity is destroyed first, so the new launch loads only what was saved.
        s.controller.pause().stop().destroy();
        s = new Start().launch().frames(frames);
    }

    /** Scrolls the cards by tapping the next one until the card of index is centred. */
    ModeSelectPanel card(int index) {
        // Each tap on the card after the selected one moves selectedIndex up by one; an index at
        // or below the current one returns at once without tapping.
        PageScroller cards = screen().worldCards;
        while (cards.selectedIndex < index) {
            tap(cards.items.get(cards.selectedIndex + 1));
        }
        return (ModeSelectPanel) cards.items.get(index).actor;
    }

    @Test
    public void nextAndPrevModeChangeTheCardsModeAndALockedModeShowsHowToUnlockIt() {
        // Index 1 is already selected at launch, as the drag test asserts, so no tap is needed
        // here.
        ModeSelectPanel uprise = card(1);
        c.c.a.u.a.e_2 selector = uprise.selector;
        assertEquals("Normal Mode", uprise.selector.modeLabel.getText());
        // Selector child 2 steps to the next mode and child 0 to the previous one, as the labels
        // show; Hard Mode is locked here, so the unlock button joins the bottom row.
        tap(selector.t.get(2));
        assertEquals("Hard Mode", uprise.selector.modeLabel.getText());
        assertTrue(uprise.bottomRow.t.contains(uprise.unlockButton, true));
        tap(uprise.unlockButton);
        assertTrue(s.dump().contains("150+[] on [world.color.uprise]Normal Mode[] to Unlock"));
        // The quotes make the match the Ok label exactly, not any text that contains Ok.
        s.tap("\"Ok\"").frames(30);
        tap(selector.t.get(0));
        tap(selector.t.get(0));
        // Two previous steps from Hard Mode leave the card on Impossible.
        assertEquals(app.achievement2.Difficulty.IMPOSSIBLE, uprise.getResultStats().difficulty);
        // the mode chosen is kept only when it can be played
        assertEquals(app.achievement2.Difficulty.NORMAL.level, screen().tracker.save.saveGame.getGameMode(World.UPRISE));
    }

    @Test
    public void unlockingAWorldSpendsItsPriceOnlyWithOrbsEnoughLogsItAndIsSaved() {
        // With 499 orbs the buy is refused and nothing is spent. After adding 101 the dialog shows
        // 600, and buying leaves 100, so the price is 500.
        screen().tracker.save.getAntiCheat().add(499);
        ModeSelectPanel milkyWays = card(6);
        assertEquals(World.MILKY_WAYS, milkyWays.getResultStats().world);
        tap(milkyWays.lockedButton);
        s.tap("NumberBadge").frames(30);
        assertEquals(499, screen().tracker.getCheatValue());
        assertFalse(screen().tracker.save.saveGame.isWorldUnlocked(World.MILKY_WAYS));
        s.tap("Cancel").frames(30);
        screen().tracker.save.getAntiCheat().add(101);
        tap(milkyWays.lockedButton);
        assertTrue(s.dump().contains("You have 600"));
        s.tap("NumberBadge").frames(30);
        assertEquals(100, screen().tracker.getCheatValue());
        assertTrue(milkyWays.bottomRow.t.contains(milkyWays.playButton, true));
        // The analytics event carries the world's key as its type; the event list is printed if
        // the assert fails.
        assertTrue(AnalyticsTest.events().toString(), AnalyticsTest.logged("unlockWorld", "type=" + World.MILKY_WAYS.getKey()));
        // After a relaunch, both the unlock and the 100 orbs left must come from the save.
        relaunch(60);
        assertTrue(screen().tracker.save.saveGame.isWorldUnlocked(World.MILKY_WAYS));
        assertEquals(100, screen().tracker.getCheatValue());
    }

    @Test
    public void theMedalButtonShowsTheStats() {
        tap(card(2).medalButton);
        assertTrue(s.dump().contains("\"Stats\""));
        assertTrue(s.dump().contains("\"Games Played\""));
    }

    @Test
    public void theBackKeyAsksBeforeQuitting() {
        // Key 4 is back; on world select it opens a quit prompt rather than finishing at once.
        s.key(4).frames(30);
        assertTrue(s.dump().contains("Are you sure you want to quit the game?"));
        s.tap("\"No\"").frames(30);
        assertFalse(s.dump().contains("Are you sure"));
        assertFalse(s.launcher.isFinishing());
        s.key(4).frames(30);
        s.tap("\"Yes\"").frames(5);
        assertTrue(s.launcher.isFinishing());
    }

    @Test
    public void theBackKeyWaitsWhileTheSettingsSlideIn() {
        c.c.a.s.n at = PlayGamesTest.centre(screen().settingsButton);
        // Back is pressed after only the two frames tap runs itself, while the settings dialog is
        // still sliding in. It must be ignored, so settings stay open and no quit prompt appears.
        s.tap(at.a, at.b).key(4).frames(30);
        assertTrue(s.dump().contains("Sign Out"));
        assertFalse(s.dump().contains("Are you sure"));
    }

    @Test
    public void thePromoOpensTheStoreAndIsNotShownAgain() {
        // Games played is set to 1 and saved by the relaunch, and the promo button is then tapped
        // on the new screen, so it is shown in this state.
        screen().tracker.save.saveGame.setGamesPlayed(1);
        relaunch(120);
        tap(screen().promoButton);
        s.tap("Yes!").frames(5);
        Intent store = Shadows.shadowOf(s.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details"));
        relaunch(60);
        // Once accepted, the promo is no longer built, and a rating may still be asked for.
        assertEquals(null, screen().promoButton);
        assertTrue(screen().tracker.save.saveGame.canAskForRating());
    }

    @Test
    public void theSocialLinksOpenTheirPages() {
        // The links are the last child of the title table; each must start its own https view
        // intent, and three distinct pages are expected.
        c.c.a.u.a.e_2 links = (c.c.a.u.a.e_2) screen().titleTable.t.get(screen().titleTable.t.b - 1);
        Set<String> pages = new HashSet<>();
        for (c.c.a.u.a.b_2 link : links.t) {
            tap(link);
            Intent view = Shadows.shadowOf(s.launcher).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString().startsWith("https://"));
            pages.add(view.getDataString());
        }
        assertEquals(3, pages.size());
    }

    @Test
    public void draggingTheCardsSnapsToTheCardUnderTheCentre() {
        PageScroller cards = screen().worldCards;
        assertEquals(1, cards.selectedIndex);
        // A centred card has scrollX equal to its i plus 132 minus 400, within 1; the same rule is
        // checked for card 2 after the drag.
        assertEquals(cards.items.get(1).i + 132 - 400, cards.scroll.scrollX, 1);
        // The drag runs from x 600 to 300 in moves of 30, one frame each, then releases; 30 frames
        // let the snap settle on card 2.
        touch(MotionEvent.ACTION_DOWN, 600);
        for (int x = 570; x >= 300; x -= 30) {
            touch(MotionEvent.ACTION_MOVE, x);
        }
        touch(MotionEvent.ACTION_UP, 300);
        s.frames(30);
        assertEquals(2, cards.selectedIndex);
        assertEquals(cards.items.get(2).i + 132 - 400, cards.scroll.scrollX, 1);
    }

    /**
     * Maps stage x at a fixed stage y of 170 to view pixels with the same viewport formula as
     * Start.tap, subtracting from the view height because the two y axes run opposite ways.
     */
    void touch(int action, float x) {
        c.c.a.v.q0.Viewport v = s.stage().b;
        long t = SystemClock.uptimeMillis();
        s.view().dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.d + x * v.f / v.b,
                s.view().getHeight() - (v.e + 170 * v.g / v.c_4), 0));
        s.frames(1);
    }
}
