/*
 * When l runs, plays an effect sound and passes the captured skin and both flags to the screen's
 * selectSkin. Only when the skin is both unlocked and equipped does it also open a GameOverDialog.
 * That dialog shows the title and description of the achievement tied to the skin, followed by a
 * "to Unlock" line.
 */
package app.avatar2;

import app.achievement.Achievement;
import app.game.hud.GameOverDialog;
import com.fennorio.dtp2.avatar.AvatarSkin;

public class AvatarUnlockListener extends c.c.a.u.a.k.e_2 {
   public final CustomizeAvatarScreen owner;
   public final boolean unlocked;
   public final boolean equipped;
   public final AvatarSkin skin;

   public AvatarUnlockListener(CustomizeAvatarScreen owner, boolean unlocked, boolean equipped, AvatarSkin skin) {
      this.owner = owner;
      this.unlocked = unlocked;
      this.equipped = equipped;
      this.skin = skin;
   }

   @Override
   public void l(c.c.a.u.a.f event, float x, float y) {
      owner.audioManager.playEffect();
      owner.selectSkin(unlocked, equipped, skin, false);

      if (unlocked && equipped) {
         // The lookup result is used at once, so any skin that reaches this branch needs an entry
         // in achievementsByUnlockable.
         Achievement achievement = owner.unlockRules.achievementsByUnlockable.e(skin);

         c.c.a.u.a.j.s unlockTable = new c.c.a.u.a.j.s();
         unlockTable.P.A = c.c.a.u.a.j.c_2.e;
         c.c.a.u.a.j.h nameLabel = new c.c.a.u.a.j.h(achievement.getDefinition().getTitle(),
               owner.game.getBoldLabelStyle(c.c.a.q.a_2.a));
         c.c.a.u.a.j.h descriptionLabel = new c.c.a.u.a.j.h(achievement.getDescription(),
               owner.game.labelStyle(c.c.a.q.a_2.a));
         c.c.a.u.a.j.h toUnlockLabel = new c.c.a.u.a.j.h("to Unlock", owner.game.labelStyle(c.c.a.q.a_2.a));

         // Labels go in the order title, description, "to Unlock", with a z0 call between each
         // pair.
         unlockTable.j0(nameLabel);
         unlockTable.z0();
         unlockTable.j0(descriptionLabel).q(10);
         unlockTable.z0();
         unlockTable.j0(toUnlockLabel).n(10);
         new GameOverDialog(owner.game, owner.stage, unlockTable, c.d.b.b.b.a_2.x()).show();
      }
   }
}
