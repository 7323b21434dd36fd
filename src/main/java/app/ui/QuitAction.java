package app.ui;

import app.avatar2.GameplayScreen;
import app.avatar2.ProfileRef;

public class QuitAction implements BonusDialog.Action {
 public final PauseScreen screen;
 public QuitAction(PauseScreen screen) { this.screen = screen; }
 @Override
 public void run() {
  ProfileRef listener = (ProfileRef) screen.listener;
  // Ads are stopped and input is deactivated before the continue dialog is shown.
  listener.owner.adManager.stop();
  listener.owner.input.setActive(false);
  GameplayScreen owner = listener.owner;
  owner.continueDialog.show(owner.stage, false);
 }
}
