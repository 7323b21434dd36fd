/*
 * When l runs, plays an effect sound, then either applies the picked AvatarColor or, if the
 * screen's skinOwnership reports it locked, shows the unlock message. Applying it sets the new
 * color as the start color on the avatar and its trail, keeps each end color, saves the color in
 * the save game and selects it in the picker.
 */
package app.avatar2;

import app.game.hud.SelectionGroup;
import com.fennorio.dtp2.avatar.AvatarColor;
import game.avatar.AvatarActor;
import game.avatar.AvatarStyleManager;
import game.trail.TrailActor;

public class AvatarColorListener2 extends c.c.a.u.a.k.e_2 {
   public final CustomizeAvatarScreen owner;
   public final AvatarColor color;
   public final SelectionGroup picker;

   public AvatarColorListener2(CustomizeAvatarScreen owner, AvatarColor color, SelectionGroup picker) {
      this.owner = owner;
      this.color = color;
      this.picker = picker;
   }

   @Override
   public void l(c.c.a.u.a.f event, float x, float y) {
      owner.audioManager.playEffect();
      if (!(owner.skinOwnership.isLocked(color))) {
         AvatarActor avatarActor = owner.avatarActor;
         c.c.a.q.a_2 newColor = color.getColor();
         avatarActor.startColor = newColor;
         TrailActor trail = avatarActor.trailRenderer;
         trail.startColor = newColor;
         trail.updateColors();
         // The trail keeps its own endColor; only the start color changes here and in
         // setTrailColors below.
         trail.strategy.update(newColor, trail.endColor);
         avatarActor.setTrailColors(newColor, avatarActor.endColor);

         AvatarStyleManager selection = owner.avatarSelection;
         selection.session.saveGame.setAvatarColor(color);
         selection.dirty = true;
         picker.select(color);
         // The unlock message flag ends false after an accepted pick and true after a locked one.
         owner.unlockMessageTable.g_2 = false;
      } else {
         owner.showUnlockMessage(false, false);
         owner.unlockMessageTable.g_2 = true;
      }
   }
}
