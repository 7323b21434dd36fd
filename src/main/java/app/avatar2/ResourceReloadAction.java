/*
 * On b, gives every GameOverDialog in the gameplay screen's effects queue a new AchievementHandle
 * built from the queue and that dialog, then calls runNext and returns true.
 */
package app.avatar2;

import app.achievement.ActionQueue;
import app.achievement.AchievementHandle;
import app.game.hud.GameOverDialog;

public class ResourceReloadAction extends c.c.a.u.a.a_2 {
    public final WorldSelectCallback owner;

    public ResourceReloadAction(WorldSelectCallback owner) {
        this.owner = owner;
    }

    @Override
    public boolean b(float delta) {
        // give every queued dialog a new handle, then run the queue
        final ActionQueue queue = owner.screen.effects;
        c.c.a.v.a_2.b_2<GameOverDialog> it = queue.tasks.iterator();
        while (it.hasNext()) {
            GameOverDialog task = it.next();
            task.listener = new AchievementHandle(queue, task);
        }
        // runNext comes after the loop, so whatever it starts already carries its new handle.
        queue.runNext();
        return true;
    }
}
