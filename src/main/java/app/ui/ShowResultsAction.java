/*
 * Asks the ad mediation service to show a video, passing false, through the owner reached from the
 * screen's listener as a ProfileRef.
 */
package app.ui;

import app.avatar2.ProfileRef;

public class ShowResultsAction implements BonusDialog.Action {
 public final PauseScreen screen;
 public ShowResultsAction(PauseScreen screen) { this.screen = screen; }
 @Override
 public void run() {
  ((ProfileRef) screen.listener).owner.adMediationService.showVideo(false);
 }
}
