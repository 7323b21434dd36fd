/*
 * Holds a spawner's skin, facing and visibility flags, a countdown timer, and a pool that builds
 * AvatarModel instances on demand.
 */
package app.avatar;

import app.game.ProgressTracker;
import c.c.a.s.g;
import c.c.a.v.z;
import com.fennorio.dtp2.avatar.AvatarSkin;

public class AvatarSpawner {
 public final ProgressTracker game;
 public final AvatarSkin skin;
 public final boolean flipped;
 public boolean hidden;
 public float timer;
 public final z<AvatarModel> pool;
 public Listener listener;
 public AvatarSpawner(final ProgressTracker game, AvatarSkin skin, boolean flipped) {
  this.game = game;
  this.skin = skin;
  this.flipped = flipped;
  pool = new z<AvatarModel>() {
   // Each new model rolls its own rarity and size in its constructor.
   @Override public AvatarModel d() {
    AvatarModel avatar = new AvatarModel();
    return avatar;
   }
  };
  // The first timer value comes from g.g with bounds 5 and 15.
  timer = g.g(5.0F, 15.0F);
  hidden = false;
 }
 public interface Listener {
 }
}
