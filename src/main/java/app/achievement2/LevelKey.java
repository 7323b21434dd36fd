/*
 * Identifies one world at one difficulty; key joins the world's key and the level with a dot, so a
 * world keyed "w" at HARD gives "w.2".
 */
package app.achievement2;

import com.fennorio.dtp2.world.World;

public class LevelKey {
 public final World world;
 public final Difficulty difficulty;
 public final String key;
 public LevelKey(World world, Difficulty difficulty) {
  this.world = world;
  this.difficulty = difficulty;
  this.key = world.getKey() + "." + difficulty.level;
 }
 @Override public boolean equals(Object o) {
  if (this == o) return true;
  if (o == null || LevelKey.class != o.getClass()) return false;
  LevelKey levelKey = (LevelKey) o;
  // World is compared by reference and the derived key string is not compared; hashCode combines
  // the same two fields that equality checks.
  if (world != levelKey.world) return false;
  if (difficulty != levelKey.difficulty) return false;
  return true;
 }
 @Override public int hashCode() {
  int result = world.hashCode() * 31;
  result += difficulty.hashCode();
  return result;
 }
}
