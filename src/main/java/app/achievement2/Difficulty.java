/*
 * Four difficulty modes, each pairing a numeric level from 0 to 3 with its display label.
 */
package app.achievement2;

public enum Difficulty {
 PRACTICE(0, "Practice Mode"),
 NORMAL(1, "Normal Mode"),
 HARD(2, "Hard Mode"),
 IMPOSSIBLE(3, "Impossible Mode");
 public int level;
 public String label;
 Difficulty(int level, String label) {
  this.level = level;
  this.label = label;
 }
}
