/*
 * Draws the avatar by setting two colors on the batch, then drawing skinRenderer with fixed 25 and
 * 50 arguments plus inherited fields.
 */
package app.avatar;

import app.game.Game;
import c.c.a.q.r.a_2;
import c.c.a.q.r.l;
import c.c.a.u.a.k.g;
import c.c.a.u.a.k.o;

public class AvatarRenderer extends c.c.a.u.a.b_2 {
 public final Game game;
 public g skinRenderer;
 public AvatarRenderer(Game game) {
  f_3 = 2;
  this.game = game;
 }
 @Override public void s(a_2 batch, float parentAlpha) {
  c.c.a.q.a_2 tint = c.c.a.q.a_2.a;
  l spriteBatch = (l) batch;
  spriteBatch.B(tint);
  spriteBatch.B(r);
  o skinRenderer = (o) this.skinRenderer;
  // skinRenderer must hold an o before the first draw, or this cast throws.
  skinRenderer.c(spriteBatch, i, j, 25, 25, 50, 50, o, p, q);
 }
}
