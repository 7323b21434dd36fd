/*
 * Table of bonus rows drawn over the avatar color at 80% alpha. addSpinner adds a progress bar
 * whose change listener runs the given Action, and addLabel adds a text line with an optional
 * icon. Each call replaces the progress or content field with its newest row, so only the last of
 * each stays reachable.
 */
package app.ui;

import app.game.Game;
import app.game.hud.UiFactory;
import app.game.util.ColorUtils;
import c.c.a.q.a_2;
import c.c.a.u.a.j.b_2;
import c.c.a.u.a.j.e_2;
import c.c.a.u.a.j.h;
import c.c.a.u.a.j.s;
import c.c.a.u.a.k.d_2;
import c.c.a.u.a.k.g;

public class BonusDialog extends s {
 public final Game game;
 public final a_2 avatar;
 public final BonusSource bonus;
 public b_2 progress;
 public s content;
 public BonusDialog(BonusSource bonus, Game game, a_2 avatar) {
  this.game = game;
  this.avatar = avatar;
  this.bonus = bonus;
  A0(game.colorDrawable(ColorUtils.withAlpha(avatar, .8f)));
 }
 public void addSpinner(g icon, boolean isAvatar, final Action listener) {
  // The second bar drawable takes the avatar color only for avatar bonuses, otherwise a_2.c_4.
  a_2 color = isAvatar ? avatar : a_2.c_4;
  e_2 drawable = new e_2(icon);
  progress = UiFactory.createProgressBar(game.colorDrawable(a_2.a), game.colorDrawable(color), game.colorDrawable(UiFactory.DIM_80), drawable, game.config.scale, 5);
  progress.e();
  progress.o(new d_2() {
   @Override public void b(d_2.a_2 event, c.c.a.u.a.b_2 actor) {
    // A null listener leaves the bar without an action instead of throwing.
    if (listener != null) listener.run();
   }
  });
  s table = new s();
  table.j0(progress);
  j0(table).w(200);
 }
 public void addLabel(String text, g icon) {
  content = new s();
  h error = new h(text, game.labelStyle(a_2.a));
  error.V(16);
  content.j0(error);
  if (icon != null) {
   e_2 image2 = new e_2(icon);
   // The icon cell is added only when an icon is given.
   content.j0(image2).t(22);
  }
  j0(content).w(200);
 }
 public interface Action {
  void run();
 }
}
