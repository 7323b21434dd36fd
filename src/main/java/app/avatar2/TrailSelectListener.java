/*
 * Handles a tap on one trail in the customize screen. An unlocked trail is stored in the save
 * game, marked dirty, shown on the avatar and selected. A locked trail shows the unlock message
 * instead.
 */
package app.avatar2;

import app.game.hud.SelectionGroup;
import com.fennorio.dtp2.avatar.AvatarTrail;

public class TrailSelectListener extends c.c.a.u.a.k.e_2 {

    public final CustomizeAvatarScreen screen;
    public final AvatarTrail trail;
    public final SelectionGroup selector;

    public TrailSelectListener(CustomizeAvatarScreen screen, AvatarTrail trail, SelectionGroup selector) {
        this.screen = screen;
        this.trail = trail;
        this.selector = selector;
    }

    @Override
    public void l(c.c.a.u.a.f event, float x, float y) {
        this.screen.audioManager.playEffect();
        // Both branches set unlockMessageTable.g_2, and it is true only for a locked trail.
        if (!screen.skinOwnership.isLocked(trail)) {
            screen.avatarSelection.session.saveGame.setTrail(trail);
            screen.avatarSelection.dirty = true;
            screen.avatarActor.setTrail(trail);
            selector.select(trail);
            screen.unlockMessageTable.g_2 = false;
        } else {
            screen.showUnlockMessage(false, false);
            screen.unlockMessageTable.g_2 = true;
        }
    }

}
