/*
 * Holds an action queue and a game-over dialog together as final fields. It declares no methods of
 * its own.
 */
package app.achievement;

import app.game.hud.GameOverDialog;

public class AchievementHandle implements GameOverDialog.DialogListener {

    public final ActionQueue queue;
    public final GameOverDialog dialog;

    public AchievementHandle(ActionQueue queue, GameOverDialog dialog) {
        this.queue = queue;
        this.dialog = dialog;
    }

}
