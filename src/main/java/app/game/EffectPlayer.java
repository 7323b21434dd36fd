/*
 * Turns game events into sound requests. Each play method checks the saved sound setting, then
 * posts a task for a Game asset sound to the sound thread's handler, so playback runs on that
 * thread and not the caller's. Every path casts view to SoundThread, so it must be one. The
 * setting lives in the SaveManager's save game, which setSoundEnabled writes.
 */
package app.game;

import audio.sound.SoundDispatchTask;
import audio.sound.SoundFloatTask;
import audio.sound.SoundSystem;
import audio.sound.SoundThread;
import audio.sound.SoundVectorTask;

public class EffectPlayer {
    public final SoundSystem view;
    public final Game assets;
    public final SaveManager save;
    public int counter;

    public EffectPlayer(SoundSystem view, Game assets, SaveManager save) {
        this.view = view;
        this.assets = assets;
        this.save = save;
        this.counter = 0;
    }

    /**
     * Null sounds are dropped without posting. Volume, pitch and pan pass unchanged into the task,
     * and no sound setting is checked here, unlike playEffect.
     */
    public final void queueSoundAt(c.c.a.n.b_2 sound, float volume, float pitch, float pan) {
        if(sound != null) {
            SoundThread st = (SoundThread) view;
            st.handler.post(new SoundVectorTask(st, sound, volume, pitch, pan));
        }
    }

    public final void queueSound(c.c.a.n.b_2 sound) {
        if(sound != null) {
            SoundThread st = (SoundThread) view;
            st.handler.post(new SoundDispatchTask(st, sound));
        }
    }

    public void playAmbient() {
        // Gated on the sound setting. A missing ambient sound is skipped.
        if(save.isSoundEnabled()) {
            if(assets.swooshSound != null) {
                SoundThread st = (SoundThread) view;
                st.handler.post(new SoundFloatTask(st, assets.swooshSound, 0.8f));
            }
        }
    }

    public void playEffect() {
        if(save.isSoundEnabled()) {
            queueSound(assets.clickSound);
        }
    }

    public void setSoundEnabled(boolean enabled) {
        save.saveGame.setSoundEnabled(enabled);
    }
}
