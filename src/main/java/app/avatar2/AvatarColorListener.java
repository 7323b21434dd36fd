/*
 * Handles a tap on one secondary-color swatch of CustomizeAvatarScreen. Every tap plays the
 * screen's effect first. An unlocked color goes into the avatar and its trail, is stored in the
 * save game and marks the style manager dirty, and then its swatch is selected. A locked color
 * only shows the unlock message.
 */
package app.avatar2;

import com.fennorio.dtp2.avatar.AvatarColor;
import game.avatar.AvatarActor;
import game.avatar.AvatarStyleManager;
import app.game.hud.SelectionGroup;
import game.trail.TrailActor;

public class AvatarColorListener extends c.c.a.u.a.k.e_2 {

    public final CustomizeAvatarScreen screen;
    public final AvatarColor color;
    public final SelectionGroup selector;

    public AvatarColorListener(CustomizeAvatarScreen screen,
                               AvatarColor color,
                               SelectionGroup selector) {
        this.screen = screen;
        this.color = color;
        this.selector = selector;
    }

    @Override
    public void l(c.c.a.u.a.f event,
                  float x,
                  float y) {
        screen.audioManager.playEffect();

        // The lock check decides which branch runs; the field g_2 on unlockMessageTable is written
        // false on the unlocked path and true on the locked one.
        boolean isLocked = screen.skinOwnership.isLocked(color);

        if (!isLocked) {
            AvatarActor avatarActor = screen.avatarActor;
            c.c.a.q.a_2 newColor = color.getColor();
            // The trail's end color is set before updateColors() and update so both use the new
            // color.
            avatarActor.endColor = newColor;
            TrailActor trail = avatarActor.trailRenderer;
            trail.endColor = newColor;
            trail.updateColors();
            trail.strategy.update(trail.startColor, newColor);
            avatarActor.setTrailColors(
                    avatarActor.startColor,
                    newColor);

            AvatarStyleManager avatarSelection = screen.avatarSelection;
            // The color is written to the save game and dirty is raised on the same manager, so
            // both change together on each unlocked tap.
            avatarSelection.session.saveGame.setSecondaryColor(color);
            avatarSelection.dirty = true;

            selector.select(color);
            screen.unlockMessageTable.g_2 = false;
        } else {
            // A locked color leaves the avatar, trail, save game and selection untouched.
            screen.showUnlockMessage(false, false);
            screen.unlockMessageTable.g_2 = true;
        }
    }

}
