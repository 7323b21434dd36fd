/*
 * When run, queues an action on the pause menu built from the screen's negative k_2 and 0.2, opens
 * the store, then turns off the rating prompt and saves.
 */
package app.ui;

import app.game.ProgressTracker;
import app.avatar2.ProfileRef;
import c.b.c.a_2;
import c.c.a.u.a.i.i;

public class ContinueAction implements BonusDialog.Action {
 public final PauseScreen screen;
 public final BonusDialog pauseMenu;
 public ContinueAction(PauseScreen screen, BonusDialog pauseMenu) { this.screen = screen;
  this.pauseMenu = pauseMenu;
 }
 @Override
 public void run() {
  pauseMenu.m(a_2.A(a_2.p(-screen.k_2, 0, 0.2f, null), a_2.a(i.class)));
  // screen.listener must be a ProfileRef, or this cast throws.
  ProfileRef listener = (ProfileRef) screen.listener;
  listener.owner.game.storeLauncher.openStore();
  ProgressTracker progressTracker = listener.owner.scoreCounter;
  // The rating prompt is switched off before the save is persisted.
  progressTracker.save.saveGame.setAskForRating(false);
  progressTracker.save.persist();
 }
}
