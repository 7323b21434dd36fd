package app.ui;

import app.avatar2.GameplayScreen;
import app.avatar2.ProfileRef;

public class QuitAction implements BonusDialog.Action {
 public final PauseScreen screen;
 public QuitAction(PauseScreen screen) { this.screen = screen; }
 @Override
 public void run() {
  ProfileRef listener = (ProfileRef) screen.listener;
  // The banner is hidden before the continue dialog is shown.
  listener.owner.adMediationService.setBannerVisible(false);
  GameplayScreen owner = listener.owner;
  owner.continueDialog.open(owner.stage, false);
 }
}
