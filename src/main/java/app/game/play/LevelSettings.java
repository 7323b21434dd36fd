package app.game.play;

/**
 * Marker interface for the settings of a world's level.
 */
public interface LevelSettings {

}
