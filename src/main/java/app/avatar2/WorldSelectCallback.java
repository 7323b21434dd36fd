package app.avatar2;

import app.game.control.GameController;

/**
 * Holds only the gameplay screen; it adds no members of its own.
 */
public class WorldSelectCallback implements GameController.Host {

    public final GameplayScreen screen;

    public WorldSelectCallback(GameplayScreen screen) {
        this.screen = screen;
    }

}
