/*
 * Supplies two lazily built tables for obstacle play: factories keyed by obstacle type, and speed
 * patterns grouped by difficulty. getPatternWeights pairs each of the twelve ObstacleType
 * constants with its own BodyPool, built from this provider and that type. getPatternsByDifficulty
 * fills five tiers (EASY, MEDIUM, HARD, HARDER, IMPOSSIBLE) with Pattern specs, sets their seeds,
 * and caches the result in patterns. The same enum constants key both tables, and the speeds are
 * multiplied by scale as read on the first build.
 */
package app.chart.scene;

import app.game.play.Difficulty;
import app.game.play.Pattern;
import app.game.play.PatternSource;
import app.motion.BodyPool;
import app.motion.BodySource;
import app.motion.NameSource;

public class ObstacleTypeProvider extends DecorBase
{
    public static ObstacleTypeProvider instance;

    /**
     * Filled only inside getPatternWeights, where each ObstacleType is passed to k together with
     * the BodyPool built for it.
     */
    public c.c.a.v.w<NameSource, BodySource> obstacleFactories = new c.c.a.v.w<>();

    /**
     * beats goes straight to DecorBase. Nothing else is set up here, so both tables are built on
     * the first request.
     */
    public ObstacleTypeProvider(float beats)
    {
        super(beats);
    }

    /**
     * These constants key obstacleFactories and the speeds of every pattern below. Their
     * declaration order is also the order in which the factory loop visits them.
     */
    public static enum ObstacleType implements NameSource
    {
        DIMINISHING_CIRCLE, DIMINISHING_CROSS, MASSIVE_TRIANGLE_EASY, MASSIVE_TRIANGLE_HARD, VERTICAL_BAR_EASY,
        VERTICAL_BAR_HARD, TEN_CIRCLES_DONUT_EASY, TEN_CIRCLES_DONUT_HARD, THREE_DIMENSIONAL_SQUARE_EASY,
        THREE_DIMENSIONAL_SQUARE_HARD, MINI_CIRCLES_EASY, MINI_CIRCLES_HARD;

        /**
         * Returns the constant's declared identifier, e.g. "MINI_CIRCLES_HARD" for the last
         * constant.
         */
        @Override
        public String getName()
        {
            return name();
        }
    }

    // Creates one factory per obstacle type on first use.
    @Override
    public c.c.a.v.w<NameSource, BodySource> getPatternWeights()
    {
        // The whole block runs only when obstacleFactories.b is 0. Otherwise obstacleFactories is
        // returned as it stands.
        if (obstacleFactories.b == 0)
        {
            ObstacleType[] obstacles = ObstacleType.values();

            // The bound 12 equals the number of ObstacleType constants, so the loop visits each in
            // declaration order. If a constant is added, this bound and the switch must both grow,
            // or the new type gets no factory. Removing one makes obstacles[i] run past the array.
            for (int i = 0; i < 12; i++)
            {
                ObstacleType type = obstacles[i];
                BodyPool typeFactory;

                // Each factory is constructed with this provider and the type it serves. The
                // pairing of type to factory class is set only by this switch.
                switch (type)
                {
                    case DIMINISHING_CIRCLE:
                        typeFactory = new TemperatureDialFactory(this, type);
                        break;
                    case DIMINISHING_CROSS:
                        typeFactory = new SlidingPanelScene(this, type);
                        break;
                    case MASSIVE_TRIANGLE_EASY:
                        typeFactory = new DrawerScene(this, type);
                        break;
                    case MASSIVE_TRIANGLE_HARD:
                        typeFactory = new SlideInTransitionFactory(this, type);
                        break;
                    case VERTICAL_BAR_EASY:
                        typeFactory = new BounceTransitionFactory(this, type);
                        break;
                    case VERTICAL_BAR_HARD:
                        typeFactory = new SpeedometerScene(this, type);
                        break;
                    case TEN_CIRCLES_DONUT_EASY:
                        typeFactory = new RingScene(this, type);
                        break;
                    case TEN_CIRCLES_DONUT_HARD:
                        typeFactory = new PendulumScene(this, type);
                        break;
                    case THREE_DIMENSIONAL_SQUARE_EASY:
                        typeFactory = new RingGaugeSpec(this, type);
                        break;
                    case THREE_DIMENSIONAL_SQUARE_HARD:
                        typeFactory = new ChartSceneSpread(this, type);
                        break;
                    case MINI_CIRCLES_EASY:
                        typeFactory = new SecondaryDialFactory(this, type);
                        break;
                    case MINI_CIRCLES_HARD:
                        typeFactory = new EntryTransition(this, type);
                        break;
                    // Reached only by a constant that has no case above.
                    default:
                        throw new IllegalArgumentException("ObstacleType not handled " + type);
                }

                obstacleFactories.k(type, typeFactory);
            }
        }

        return obstacleFactories;
    }

    /**
     * Null until the first getPatternsByDifficulty call. This Difficulty is
     * app.game.play.Difficulty, not the app.motion2.Difficulty used as an anchor by the obstacle
     * bodies.
     */
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> patterns;

    // Builds the pattern table once and caches it.
    @Override
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> getPatternsByDifficulty()
    {
        // scale is read only while this block runs, so the cached speeds keep the scale of the
        // first call. For example, with scale 2, easy[3] stores TEN_CIRCLES_DONUT_EASY at 2.25 × 2
        // = 4.5, and a later change to scale leaves it at 4.5.
        if (null == patterns)
        {
            PatternSource.PatternSourceImpl source = new PatternSource.PatternSourceImpl();
            // pattern is reused as a cursor. Each slot gets a new PatternBuilder before its speeds
            // are set, so no two slots share a builder.
            Pattern.PatternBuilder pattern;

            // EASY has five single-type specs: DIMINISHING_CIRCLE at 1.5, then the EASY triangle,
            // bar, donut and square at 2.0, 2.0, 2.25 and 2.0 times scale.
            Pattern.Spec[] easy = new Pattern.Spec[5];
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.DIMINISHING_CIRCLE, 1.5f * scale);
            easy[0] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MASSIVE_TRIANGLE_EASY, 2.0f * scale);
            easy[1] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.VERTICAL_BAR_EASY, 2.0f * scale);
            easy[2] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.TEN_CIRCLES_DONUT_EASY, 2.25f * scale);
            easy[3] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.THREE_DIMENSIONAL_SQUARE_EASY, 2.0f * scale);
            easy[4] = pattern;
            source.addPatterns(Difficulty.EASY, easy);

            // MEDIUM has DIMINISHING_CROSS and the HARD triangle, bar, donut and square, all at
            // 2.0, and adds MINI_CIRCLES_EASY at 1.5. Its six slots 0 to 5 are each filled,
            // matching the array length.
            Pattern.Spec[] medium = new Pattern.Spec[6];
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.DIMINISHING_CROSS, 2.0f * scale);
            medium[0] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MASSIVE_TRIANGLE_HARD, 2.0f * scale);
            medium[1] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.VERTICAL_BAR_HARD, 2.0f * scale);
            medium[2] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.TEN_CIRCLES_DONUT_HARD, 2.0f * scale);
            medium[3] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.THREE_DIMENSIONAL_SQUARE_HARD, 2.0f * scale);
            medium[4] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MINI_CIRCLES_EASY, 1.5f * scale);
            medium[5] = pattern;
            source.addPatterns(Difficulty.MEDIUM, medium);

            // HARD brings back the EASY-tier types with lower multipliers (1.0 to 1.75) and adds
            // MINI_CIRCLES_HARD at 1.25. Slots 6 and 7 each put two types into one spec.
            Pattern.Spec[] hard = new Pattern.Spec[8];
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.DIMINISHING_CIRCLE, 1.0f * scale);
            hard[0] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MASSIVE_TRIANGLE_EASY, 1.25f * scale);
            hard[1] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.VERTICAL_BAR_EASY, 1.5f * scale);
            hard[2] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.TEN_CIRCLES_DONUT_EASY, 1.75f * scale);
            hard[3] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.THREE_DIMENSIONAL_SQUARE_EASY, 1.25f * scale);
            hard[4] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MINI_CIRCLES_HARD, 1.25f * scale);
            hard[5] = pattern;
            // This spec has two speeds entries: MINI_CIRCLES_EASY at 2.5 and
            // THREE_DIMENSIONAL_SQUARE_HARD at 3.0, each times scale.
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MINI_CIRCLES_EASY, 2.5f * scale);
            pattern.speeds.k(ObstacleType.THREE_DIMENSIONAL_SQUARE_HARD, 3.0f * scale);
            hard[6] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.DIMINISHING_CROSS, 3f * scale);
            pattern.speeds.k(ObstacleType.TEN_CIRCLES_DONUT_HARD, 3f * scale);
            hard[7] = pattern;
            source.addPatterns(Difficulty.HARD, hard);

            // HARDER follows HARD's layout: six single-type specs with multipliers 1.0 to 1.5,
            // then two two-type specs at 2.0 to 3.0.
            Pattern.Spec[] harder = new Pattern.Spec[8];
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.DIMINISHING_CROSS, 1.2f * scale);
            harder[0] = pattern;
            // This spec and impossible[3], both for MASSIVE_TRIANGLE_HARD, are the only ones built
            // with 110, 110; every other spec uses 120, 120.
            pattern = new Pattern.PatternBuilder(110, 110);
            pattern.speeds.k(ObstacleType.MASSIVE_TRIANGLE_HARD, 1.25f * scale);
            harder[1] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.VERTICAL_BAR_HARD, 1.2f * scale);
            harder[2] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.TEN_CIRCLES_DONUT_HARD, 1.5f * scale);
            harder[3] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.THREE_DIMENSIONAL_SQUARE_HARD, 1.5f * scale);
            harder[4] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MINI_CIRCLES_EASY, 1.0f * scale);
            harder[5] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MINI_CIRCLES_HARD, 2.0f * scale);
            pattern.speeds.k(ObstacleType.VERTICAL_BAR_EASY, 3.0f * scale);
            harder[6] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.DIMINISHING_CIRCLE, 2.5f * scale);
            pattern.speeds.k(ObstacleType.MASSIVE_TRIANGLE_EASY, 3.0f * scale);
            harder[7] = pattern;
            source.addPatterns(Difficulty.HARDER, harder);

            // IMPOSSIBLE has seventeen specs. Slots 0 to 11 list every ObstacleType once, in enum
            // order, at exactly scale, except 0.75 for DIMINISHING_CIRCLE and 1.2 for
            // MASSIVE_TRIANGLE_HARD. Slots 12 to 16 are two-type specs.
            Pattern.Spec[] impossible = new Pattern.Spec[17];
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.DIMINISHING_CIRCLE, 0.75f * scale);
            impossible[0] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.DIMINISHING_CROSS, scale);
            impossible[1] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MASSIVE_TRIANGLE_EASY, scale);
            impossible[2] = pattern;
            pattern = new Pattern.PatternBuilder(110, 110);
            pattern.speeds.k(ObstacleType.MASSIVE_TRIANGLE_HARD, 1.2f * scale);
            impossible[3] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.VERTICAL_BAR_EASY, scale);
            impossible[4] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.VERTICAL_BAR_HARD, scale);
            impossible[5] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.TEN_CIRCLES_DONUT_EASY, scale);
            impossible[6] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.TEN_CIRCLES_DONUT_HARD, scale);
            impossible[7] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.THREE_DIMENSIONAL_SQUARE_EASY, scale);
            impossible[8] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.THREE_DIMENSIONAL_SQUARE_HARD, scale);
            impossible[9] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MINI_CIRCLES_EASY, scale);
            impossible[10] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MINI_CIRCLES_HARD, scale);
            impossible[11] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MINI_CIRCLES_EASY, 1.5f * scale);
            pattern.speeds.k(ObstacleType.THREE_DIMENSIONAL_SQUARE_HARD, 2.5f * scale);
            impossible[12] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            // 2 * scale multiplies an int by the float scale, so this entry is a float like the
            // others.
            pattern.speeds.k(ObstacleType.DIMINISHING_CROSS, 2 * scale);
            pattern.speeds.k(ObstacleType.TEN_CIRCLES_DONUT_HARD, 2.5f * scale);
            impossible[13] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MINI_CIRCLES_HARD, 1.5f * scale);
            pattern.speeds.k(ObstacleType.VERTICAL_BAR_EASY, 2.5f * scale);
            impossible[14] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.DIMINISHING_CIRCLE, 1.5f * scale);
            pattern.speeds.k(ObstacleType.MASSIVE_TRIANGLE_EASY, 2.0f * scale);
            impossible[15] = pattern;
            pattern = new Pattern.PatternBuilder(120, 120);
            pattern.speeds.k(ObstacleType.MINI_CIRCLES_EASY, 1.5f * scale);
            pattern.speeds.k(ObstacleType.VERTICAL_BAR_HARD, 2.5f * scale);
            impossible[16] = pattern;
            source.addPatterns(Difficulty.IMPOSSIBLE, impossible);

            // Called after the last addPatterns call, so every tier is already in the source when
            // 8 is applied.
            source.setAllSeeds(8);
            // Once this is non-null, the null check above skips the block, so later calls neither
            // rebuild the tiers nor reread scale.
            patterns = source.patternsByDifficulty;
        }

        return patterns;
    }
}
