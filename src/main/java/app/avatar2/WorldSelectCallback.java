/*
 * Holds the gameplay screen as both a GameScreen.Host and a MenuScreen.Owner, declaring no methods
 * of its own.
 */
package app.avatar2;

import app.game.play.GameScreen;

public class WorldSelectCallback implements GameScreen.Host, MenuScreen.Owner {

    public final GameplayScreen screen;

    public WorldSelectCallback(GameplayScreen screen) {
        this.screen = screen;
    }

}
