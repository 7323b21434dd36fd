/*
 * Keeps the progress tracker and ad manager it is given for its holder to use.
 */
package app.ui;

import app.game.AdManager;
import app.game.ProgressTracker;
import com.fennorio.dtp2.world.World;

public class BonusEntry {
 public final ProgressTracker game;
 public final AdManager ticket;
 public BonusEntry(ProgressTracker game, AdManager ticket, World world) {
  this.game = game;
  this.ticket = ticket;
 }
}
