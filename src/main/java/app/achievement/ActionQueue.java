/*
 * Holds game-over dialogs to be shown one at a time. index marks the current dialog and running
 * tells whether one is on screen.
 */
package app.achievement;

import app.game.EffectPlayer;
import app.game.Game;
import app.game.hud.GameOverDialog;

import c.c.a.v.a_2;

public class ActionQueue {
    public final Game host;
    public final AchievementManager manager;
    public final a_2<GameOverDialog> tasks;
    public final EffectPlayer service;
    public int index;
    public boolean running;

    public ActionQueue(Game host, AchievementManager manager, EffectPlayer service) {
        this.host = host;
        this.service = service;
        tasks = new a_2<>();
        this.manager = manager;
        index = 0;
        running = false;
    }

    /**
     * Does nothing while a dialog is showing or once index is not below tasks.b. Otherwise it
     * shows the dialog at index and sets running, which blocks further calls.
     */
    public final void runNext() {
        if (!running && index < tasks.b) {
            GameOverDialog task = tasks.get(index);
            running = true;
            task.show();
            // The unlock sound plays only when sound is enabled in the settings.
            if (service.save.isSoundEnabled()) {
                service.queueSound(service.assets.successSound);
            }
        }
    }

}
