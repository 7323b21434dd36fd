package app.game;

import game.commands.Commands;

/**
 * The game as the Play Games snapshot listeners reach it, through GooglePlayGamesService.gameAccess.
 */
public class DtP2Game implements Commands.Token {
    public final GameContext core;

    public DtP2Game(GameContext core) {
        this.core = core;
    }
}
