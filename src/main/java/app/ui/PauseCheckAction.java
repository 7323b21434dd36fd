/*
 * Each step queues the score-line sound when the save has sound enabled, then returns true.
 */
package app.ui;

import app.game.EffectPlayer;
import app.avatar2.ProfileRef;
import c.c.a.u.a.a_2;

public class PauseCheckAction extends a_2 {
 public final PauseScreen screen;
 public PauseCheckAction(PauseScreen screen) {
  this.screen = screen;
 }
 @Override
 public boolean b(float delta) {
  // screen.listener must be a ProfileRef for this lookup to work.
  EffectPlayer adManager = ((ProfileRef) screen.listener).owner.adManager;
  if (adManager.save.isSoundEnabled()) {
   adManager.queueSound(adManager.assets.scoreLineSound);
  }
  return true;
 }
}
