package app.game.play;

import c.c.a.v.a_2;
import c.c.a.v.w;
import c.c.a.v.y;

import app.background.BackgroundPattern;
import app.background.BackgroundTheme;
import game.control.MovementControl;
import app.motion.BodySource;
import app.motion.NameSource;
import app.motion2.MotionPath;
import app.game.MusicPlayer.Track;

import com.fennorio.dtp2.world.World;

/**
 * Configuration of a playable level: patterns, speed, controls,
 * movement, background and track.
 */
public interface LevelConfig {

    /**
     * BodySource per NameSource, used to obtain bodies for weighted points.
     */
    w<NameSource, BodySource> getPatternWeights();

    /**
     * @return base speed of the game.
     */
    float getSpeed();

    MovementControl getControlScheme();

    BackgroundPattern getBackgroundPattern();

    LevelSettings getSettings();

    MotionPath getMovement();

    /**
     * @return the World type of this level.
     */
    World getWorld();

    /**
     * Track for the HUD; WorldLevelConfig returns its world's track.
     */
    Track getHudLayout();

    /**
     * Patterns grouped by Difficulty, the same shape PatternGenerator takes.
     */
    y<Difficulty, a_2<Pattern>> getPatternSets();

    BackgroundTheme getBackgroundTheme();
}
