/*
 * Holds the game, the bonuses to offer, an initially empty dialog list, and the listener that
 * actions cast to ProfileRef.
 */
package app.ui;

import app.game.Game;
import c.c.a.u.a.e_2;
import c.c.a.v.a_2;

public class PauseScreen extends e_2 {
 public final Game game;
 public final a_2<BonusSource> bonuses;
 public final a_2<BonusDialog> dialogs;
 public Listener listener;
 {
  // Set in an instance initializer, so it is already false before the constructor body runs.
  x = false;
 }
 public PauseScreen(Game game, a_2<BonusSource> bonuses) {
  this.game = game;
  this.bonuses = bonuses;
  dialogs = new a_2<BonusDialog>();
 }
 public interface Listener {
 }
}
