/*
 * Handles ad mediation events for the gacha roll screen, reaching all game state through the
 * OpenCallback it wraps. onUpdate calls d() on the music track matching the callback's primary
 * flag, if that track exists and music is enabled. onExit credits the reward total to the session,
 * then refreshes the roll slots and switches off the ad button, tells the result listener and
 * saves.
 */
package app.avatar2;

import app.game.MusicPlayer;
import game.callbacks.Hub;
import com.fennorio.dtp2.achievement.UnlockableType;

public class AdCallback implements Hub.Listener {

    public final OpenCallback outer;

    public AdCallback(OpenCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onUpdate() {
        c.b.c.a_2.a.i("DtP2", "AdMediationService onAudioFinished");
        if (this.outer.primary) {
            MusicPlayer musicPlayer = this.outer.controller.game.musicPlayer;
            if (musicPlayer.primaryMusic != null && musicPlayer.isMusicEnabled()) {
                musicPlayer.primaryMusic.d();
            }
        } else {
            MusicPlayer musicPlayer = this.outer.controller.game.musicPlayer;
            if (musicPlayer.secondaryMusic != null && musicPlayer.isMusicEnabled()) {
                musicPlayer.secondaryMusic.d();
            }
        }
    }

    @Override
    public void onEnter() {}

    @Override
    public void onExit() {
        this.outer.controller.rewards.playAmbient();
        // The reward is added before refreshSlots reads getCheatValue, so the slots are enabled
        // against a balance that already includes it.
        outer.controller.session.addCheatValue(GameplayScreen.rewardAmount.getTotal());
        outer.controller.roll.refreshSlots(
                outer.controller.session.getCheatValue(),
                outer.controller.inventory.getLockedCount(UnlockableType.SKIN) > 0,
                outer.controller.inventory.getLockedCount(UnlockableType.COLOR) > 0,
                outer.controller.inventory.getLockedCount(UnlockableType.TRAIL) > 0);
        // setAdVisible(false) puts the button in state 2 with the dimmed tint for the rest of this
        // roll screen.
        outer.controller.roll.setAdVisible(false);
        if (outer.controller.listener != null) {
            outer.controller.listener.onClose();
        }
        outer.controller.session.save.persist();
    }
}
