package app.game;

/**
 * The asset side of Game, under the name GameScreen gives it.
 */
public class Assets extends Game {
}
