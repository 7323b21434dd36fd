/*
 * Presents another LevelConfig with optional replacements for speed and control scheme. Every
 * other getter forwards to the delegate on each call, so it reflects the delegate's current
 * answers.
 */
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
 * A simple wrapper class to help produce a new {@link LevelConfig}
 * based on another's. Allows overriding the speed and the control scheme.
 */
public class LevelConfigWrapper implements LevelConfig {

    public final LevelConfig delegate;
    /**
     * Null after construction; assign it to replace the delegate's control scheme, or set it back
     * to null to fall back to the delegate.
     */
    public MovementControl schemeOverride;
    /**
     * Boxed so that null can mean no override; any non-null value, including 0, takes precedence.
     */
    public Float speedOverride;

    public LevelConfigWrapper(LevelConfig delegate) {
        this.delegate = delegate;
    }

    @Override
    public w<NameSource, BodySource> getPatternWeights() {
        return this.delegate.getPatternWeights();
    }

    @Override
    public float getSpeed() {
        // For example, a speedOverride of 500f returns 500f even when the delegate says 380f; with
        // null, the 380f is returned.
        return speedOverride != null ? speedOverride : delegate.getSpeed();
    }

    @Override
    public MovementControl getControlScheme() {
        return schemeOverride == null ? delegate.getControlScheme() : schemeOverride;
    }

    @Override
    public BackgroundPattern getBackgroundPattern() {
        return delegate.getBackgroundPattern();
    }

    @Override
    public LevelSettings getSettings() {
        return delegate.getSettings();
    }

    @Override
    public MotionPath getMovement() {
        return delegate.getMovement();
    }

    @Override
    public World getWorld() {
        return delegate.getWorld();
    }

    @Override
    public Track getHudLayout() {
        return delegate.getHudLayout();
    }

    @Override
    public y<Difficulty, a_2<Pattern>> getPatternSets() {
        return delegate.getPatternSets();
    }

    @Override
    public BackgroundTheme getBackgroundTheme() {
        return delegate.getBackgroundTheme();
    }
}
