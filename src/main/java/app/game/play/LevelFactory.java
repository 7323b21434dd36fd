/*
 * Maps each World to a WorldLevelConfig that pairs a pattern source, a settings object, a control
 * type, a base speed and a background pattern, with the DEFAULT theme for all of them. The pattern
 * source and settings are static singletons, created lazily the first time their world is
 * configured. They are built from the world track's seconds per beat and volume and kept in each
 * class's instance field. A non-null result from configsByWorld is returned as it is and skips all
 * of this.
 */
package app.game.play;

import app.background.BackgroundPattern;
import app.background.BackgroundTheme;
import game.control.ControlType;
import app.game.MusicPlayer.Track;
import app.chart.scene.AnimationStyle;
import app.chart.scene.CurveAnimations;
import app.chart.scene.DreamDashStyle;
import app.chart.scene.GaugeStyle;
import app.chart.scene.KeyframeAnimations;
import app.chart.scene.KeyframeCurvePresets;
import app.chart.scene.ObstacleCatalog;
import app.chart.scene.ObstacleFactory;
import app.chart.scene.ObstacleLevelFactory;
import app.chart.scene.ObstacleLevelProvider;
import app.chart.scene.ObstacleLevels;
import app.chart.scene.ObstacleLibrary;
import app.chart.scene.ObstaclePatterns;
import app.chart.scene.ObstaclePatterns2;
import app.chart.scene.ObstacleTypeProvider;
import app.chart.scene.PageAnimationSet;
import app.chart.scene.ProgressAnimationSpecs;
import app.chart.scene.RunAnimations;

import com.fennorio.dtp2.world.World;

/**
 * Builds the {@link LevelConfig} of each {@link World}.
 */
public class LevelFactory {

    public static LevelFactory instance;
    public final c.c.a.v.b_2<World, WorldLevelConfig> configsByWorld = new c.c.a.v.b_2<>();

    public LevelConfig configFor(World world) {
        // configsByWorld.b is called with null as its second argument; only a null result leads
        // into the switch.
        LevelConfig config = configsByWorld.b(world, null);
        if (config == null) {
            // HEXAGONS goes to STARSHIP_SHOWDOWN and DREAM_DASH, and RHOMBUS goes to UPRISE and
            // CLUTTERFUNK; the other worlds name their pattern inline.
            BackgroundPattern pattern = BackgroundPattern.HEXAGONS;
            BackgroundPattern defaultPattern = BackgroundPattern.RHOMBUS;
            BackgroundTheme theme = BackgroundTheme.DEFAULT;
            // This is float division, so a track at 120 bpm gives 0.5 seconds per beat, and a bpm
            // of 0 yields Infinity instead of throwing.
            float secondsPerBeat = 60f / world.getTrack().bpm;
            Track track = world.getTrack();
            // Only the settings constructors take the volume; the pattern sources receive seconds
            // per beat alone.
            float trackVolume = track.volume;
            switch (world) {
                case UPRISE:
                    // The singleton is created only if absent, so the first call's values fix the
                    // instance and later calls reuse it even if the track's bpm or volume differ.
                    // Every case below repeats this lazy pair.
                    if (ObstacleLibrary.instance == null) {
                        ObstacleLibrary.instance = new ObstacleLibrary(secondsPerBeat);
                    }
                    if (KeyframeAnimations.instance == null) {
                        KeyframeAnimations.instance = new KeyframeAnimations(trackVolume, secondsPerBeat);
                    }

                    // UPWARDS_PROPULSION makes WorldLevelConfig build WanderPath(1.2f, 220) as its
                    // movement, and 380f becomes the config's base speed.
                    config = new WorldLevelConfig(world,
                            ObstacleLibrary.instance,
                            KeyframeAnimations.instance,
                            ControlType.UPWARDS_PROPULSION,
                            380f,
                            defaultPattern,
                            theme);
                    break;
                case DANCE_VIOLINS:
                    if (ObstaclePatterns.instance == null) {
                        ObstaclePatterns.instance = new ObstaclePatterns(secondsPerBeat);
                    }
                    if (PageAnimationSet.instance == null) {
                        PageAnimationSet.instance = new PageAnimationSet(trackVolume, secondsPerBeat);
                    }

                    // FLAPPY maps to WanderPath(0.6f, 360), with a base speed of 340f and the
                    // SQUARES_3D background.
                    config = new WorldLevelConfig(world,
                            ObstaclePatterns.instance,
                            PageAnimationSet.instance,
                            ControlType.FLAPPY,
                            340f,
                            BackgroundPattern.SQUARES_3D,
                            theme);
                    break;
                // LIGHTSPEED is also the only world for which FasterThanLightChallenge schedules
                // its capsule.
                case LIGHTSPEED:
                    if (ObstaclePatterns2.instance == null) {
                        ObstaclePatterns2.instance = new ObstaclePatterns2(secondsPerBeat);
                    }
                    if (KeyframeCurvePresets.instance == null) {
                        KeyframeCurvePresets.instance = new KeyframeCurvePresets(trackVolume, secondsPerBeat);
                    }

                    // WAVE gives SweepPath(.24f, .64f, 580f), and this world alone uses
                    // BackgroundPattern.NONE.
                    config = new WorldLevelConfig(world,
                            ObstaclePatterns2.instance,
                            KeyframeCurvePresets.instance,
                            ControlType.WAVE,
                            420f,
                            BackgroundPattern.NONE,
                            theme);
                    break;
                case MAZE_OF_MAYO:
                    if (ObstacleFactory.instance == null) {
                        ObstacleFactory.instance = new ObstacleFactory(secondsPerBeat);
                    }
                    if (RunAnimations.instance == null) {
                        RunAnimations.instance = new RunAnimations(trackVolume, secondsPerBeat);
                    }

                    // BOUNCE gives HopPath(1400f), and at 320f this case has the lowest base speed
                    // of all the cases.
                    config = new WorldLevelConfig(world,
                            ObstacleFactory.instance,
                            RunAnimations.instance,
                            ControlType.BOUNCE,
                            320f,
                            BackgroundPattern.WAVES,
                            theme);
                    break;
                case TECHNO_REACTOR:
                    if (ObstacleLevels.instance == null) {
                        ObstacleLevels.instance = new ObstacleLevels(secondsPerBeat);
                    }
                    if (CurveAnimations.instance == null) {
                        CurveAnimations.instance = new CurveAnimations(trackVolume, secondsPerBeat);
                    }

                    // SAW gives BouncePath(0.4f, 1.2f, 250f, 850f), and its 380f speed matches
                    // UPRISE's.
                    config = new WorldLevelConfig(world,
                            ObstacleLevels.instance,
                            CurveAnimations.instance,
                            ControlType.SAW,
                            380f,
                            BackgroundPattern.CHEVRON_2,
                            theme);
                    break;
                case MILKY_WAYS:
                    if (ObstacleLevelProvider.instance == null) {
                        ObstacleLevelProvider.instance = new ObstacleLevelProvider(secondsPerBeat);
                    }
                    if (ProgressAnimationSpecs.instance == null) {
                        ProgressAnimationSpecs.instance = new ProgressAnimationSpecs(trackVolume, secondsPerBeat);
                    }

                    // DOWNWARDS_PROPULSION gives SweepPath(0.2f, 0.8f, 580f), with a 450f base
                    // speed.
                    config = new WorldLevelConfig(world,
                            ObstacleLevelProvider.instance,
                            ProgressAnimationSpecs.instance,
                            ControlType.DOWNWARDS_PROPULSION,
                            450f,
                            BackgroundPattern.STARS,
                            theme);
                    break;
                case STARSHIP_SHOWDOWN:
                    if (ObstacleTypeProvider.instance == null) {
                        ObstacleTypeProvider.instance = new ObstacleTypeProvider(secondsPerBeat);
                    }
                    if (AnimationStyle.instance == null) {
                        AnimationStyle.instance = new AnimationStyle(trackVolume, secondsPerBeat);
                    }

                    // SWIPE gives SweepPath(0.2f, 0.8f, 800f), and 600f is the highest base speed
                    // of all the cases.
                    config = new WorldLevelConfig(world,
                            ObstacleTypeProvider.instance,
                            AnimationStyle.instance,
                            ControlType.SWIPE,
                            600f,
                            pattern,
                            theme);
                    break;
                case CLUTTERFUNK:
                    if (ObstacleCatalog.instance == null) {
                        ObstacleCatalog.instance = new ObstacleCatalog(secondsPerBeat);
                    }
                    if (GaugeStyle.instance == null) {
                        GaugeStyle.instance = new GaugeStyle(trackVolume, secondsPerBeat);
                    }

                    // JUMPY gives HopPath(1000f), a smaller value than BOUNCE's 1400f, with a 500f
                    // base speed.
                    config = new WorldLevelConfig(world,
                            ObstacleCatalog.instance,
                            GaugeStyle.instance,
                            ControlType.JUMPY,
                            500f,
                            defaultPattern,
                            theme);
                    break;
                case DREAM_DASH:
                    if (ObstacleLevelFactory.instance == null) {
                        ObstacleLevelFactory.instance = new ObstacleLevelFactory(secondsPerBeat);
                    }
                    if (DreamDashStyle.instance == null) {
                        DreamDashStyle.instance = new DreamDashStyle(trackVolume, secondsPerBeat);
                    }

                    // SWIPE_LANES is the only type that gets a LanePath, here LanePath(0.7f, 1.5f,
                    // 0.1f).
                    config = new WorldLevelConfig(world,
                            ObstacleLevelFactory.instance,
                            DreamDashStyle.instance,
                            ControlType.SWIPE_LANES,
                            400f,
                            pattern,
                            theme);
                    break;
                default:
                    // Reached by any World without a case, so adding a world needs a new case with
                    // its own source and settings singletons.
                    throw new IllegalArgumentException("Unhandled World " + world);
            }
        }
        // Returns either the cached entry or the fresh config. The fresh config is a new object on
        // every call that reaches the switch, though its source and settings singletons are
        // shared.
        return config;
    }
}
