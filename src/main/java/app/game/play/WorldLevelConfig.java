/*
 * A fixed LevelConfig for one World that stores what LevelFactory passes in. It derives two things
 * from the ControlType: the control scheme, through c.d.b.b.b.a_2.y, and a MotionPath chosen by a
 * switch. Pattern weights and sets come from the PatternSource on each call, and getHudLayout
 * returns the world's track.
 */
package app.game.play;

import c.c.a.v.a_2;
import c.c.a.v.w;
import c.c.a.v.y;

import app.background.BackgroundPattern;
import app.background.BackgroundTheme;
import game.control.ControlType;
import game.control.MovementControl;
import app.motion.BodySource;
import app.motion.NameSource;
import app.motion2.BouncePath;
import app.motion2.HopPath;
import app.motion2.LanePath;
import app.motion2.MotionPath;
import app.motion2.SweepPath;
import app.motion2.WanderPath;
import app.game.MusicPlayer.Track;

import com.fennorio.dtp2.world.World;

public class WorldLevelConfig implements LevelConfig {

    public final PatternSource patternSource;
    public final World world;
    public final LevelSettings settings;
    public final float speed;
    public final MovementControl controlScheme;
    public final BackgroundPattern backgroundPattern;
    public final BackgroundTheme backgroundTheme;
    /**
     * Final and assigned only in the switch, so every case must set it; the throwing default keeps
     * it definitely assigned.
     */
    public final MotionPath movement;

    public WorldLevelConfig(World world,
                            PatternSource patternSource,
                            LevelSettings settings,
                            ControlType control,
                            float speed,
                            BackgroundPattern backgroundPattern,
                            BackgroundTheme backgroundTheme) {
        this.world = world;
        this.patternSource = patternSource;
        this.settings = settings;
        controlScheme = c.d.b.b.b.a_2.y(control);

        // Given the type, gotta create the right motion.
        switch (control) {
            case FLAPPY:
                movement = new WanderPath(0.6f, 360);
                break;
            // Uses the same WanderPath type as FLAPPY, but with 1.2f and 220 instead of 0.6f and
            // 360.
            case UPWARDS_PROPULSION:
                movement = new WanderPath(1.2f, 220);
                break;
            case DOWNWARDS_PROPULSION:
                movement = new SweepPath(0.2f, 0.8f, 580f);
                break;
            case BOUNCE:
                movement = new HopPath(1400f);
                break;
            case SAW:
                movement = new BouncePath(0.4f, 1.2f, 250f, 850f);
                break;
            case WAVE:
                // WAVE narrows SweepPath's first two arguments to .24f and .64f.
                // DOWNWARDS_PROPULSION and SWIPE keep 0.2f and 0.8f and differ only in the third
                // argument.
                movement = new SweepPath(.24f, .64f, 580f);
                break;
            case JUMPY:
                // JUMPY shares HopPath with BOUNCE, but at 1000f rather than 1400f.
                movement = new HopPath(1000f);
                break;
            case SWIPE:
                movement = new SweepPath(0.2f, 0.8f, 800f);
                break;
            case SWIPE_LANES:
                movement = new LanePath(0.7f, 1.5f, 0.1f);
                break;
            default:
                // Thrown from the constructor for any ControlType without a case, so LevelFactory
                // fails for that world before a config exists.
                throw new IllegalStateException("Unrecognized ControlScheme " + control);
        }

        this.speed = speed;
        this.backgroundPattern = backgroundPattern;
        this.backgroundTheme = backgroundTheme;
    }

    @Override
    public w<NameSource, BodySource> getPatternWeights() {
        return patternSource.getPatternWeights();
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public MovementControl getControlScheme() {
        return controlScheme;
    }

    @Override
    public BackgroundPattern getBackgroundPattern() {
        return backgroundPattern;
    }

    @Override
    public LevelSettings getSettings() {
        return settings;
    }

    @Override
    public MotionPath getMovement() {
        return movement;
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public Track getHudLayout() {
        // Calls world.getTrack() on each request, the same call LevelFactory uses to read bpm and
        // volume.
        return world.getTrack();
    }

    @Override
    public y<Difficulty, a_2<Pattern>> getPatternSets() {
        // This method makes no copy, so callers get whatever map the source returns.
        return patternSource.getPatternsByDifficulty();
    }

    @Override
    public BackgroundTheme getBackgroundTheme() {
        return backgroundTheme;
    }
}
