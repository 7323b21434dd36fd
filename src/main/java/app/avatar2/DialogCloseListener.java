/*
 * Holds a GameOverDialog and calls its show each time b runs.
 */
package app.avatar2;

import app.game.hud.GameOverDialog;

public class DialogCloseListener extends c.c.a.u.a.k.d_2 {

   public final GameOverDialog screen;

   public DialogCloseListener(CustomizeAvatarScreen customizeScreen, GameOverDialog dialog) {
      this.screen = dialog;
   }

   @Override
   public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
      screen.show();
   }
}
