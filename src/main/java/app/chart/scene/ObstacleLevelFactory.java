/*
 * Supplies two lazily built tables for a level. The first pairs each ObstacleType with the
 * BodyPool subclass that creates its bodies. The second groups pattern specs by Difficulty, and
 * each spec names one or two obstacle types with a value equal to the inherited scale field times
 * a factor. Both getters fill their table on the first call and return the same object afterwards,
 * so the pattern values are computed from scale only once. The two tables share ObstacleType as
 * the key that links a spec to its pool, and each type's name comes from its enum constant.
 */
package app.chart.scene;

import app.game.play.Difficulty;
import app.game.play.Pattern;
import app.game.play.Pattern.PatternBuilder;
import app.game.play.Pattern.PatternSpec;
import app.game.play.PatternSource.PatternSourceImpl;
import app.motion.BodyPool;
import app.motion.BodySource;
import app.motion.NameSource;

public class ObstacleLevelFactory extends DecorBase {

    public static ObstacleLevelFactory instance;
    /**
     * Five heights in ascending order, symmetric about 300: 138 and 462 sum to 600, as do 229.33
     * and 370.67, giving gaps of about 91.3, 70.7, 70.7 and 91.3.
     */
    public static final float[] Y_POSITIONS = {138.0F, 229.33333F, 300.0F, 370.66666F, 462.0F};
    /**
     * Cached per-difficulty table; it stays null until the first getPatternsByDifficulty call,
     * which fills it from the builder.
     */
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> patterns;
    /**
     * Created empty along with the object and filled by getPatternWeights, so the reference is
     * final but its contents are not fixed at construction.
     */
    public final c.c.a.v.w<NameSource, BodySource> factories = new c.c.a.v.w<>();

    @Override
    public c.c.a.v.w<NameSource, BodySource> getPatternWeights() {
        // The loop runs only when factories.b is zero; otherwise the existing contents are
        // returned unchanged, with the same pool instances as before.
        if (this.factories.b == 0) {
            // values() walks the constants in declaration order, so pools are created in that
            // order, one per constant.
            for(ObstacleType t : ObstacleType.values()) {

                // Each pool receives this factory and its own type, and the easy and hard variant
                // of one family get different classes, e.g. STAR_EASY builds a
                // GrowingCircleObstacle while STAR_HARD builds a SpinTransition.
                BodyPool factory = switch (t) {
                    case SIMPLE_CIRCLE_EASY -> new ChartSceneCompact(this, t);
                    case SIMPLE_CIRCLE_HARD -> new ChartSceneRotated(this, t);
                    case STAR_EASY -> new GrowingCircleObstacle(this, t);
                    case STAR_HARD -> new SpinTransition(this, t);
                    case BACK_FORTH_EASY -> new MeterBarFactory(this, t);
                    case BACK_FORTH_HARD -> new CenterSquareScene(this, t);
                    case TOP_BOT_SIN_CIRCLE_EASY -> new ProgressBarScene(this, t);
                    case TOP_BOT_SIN_CIRCLE_HARD -> new PendulumObstacle2(this, t);
                    case BARS_EASY -> new LoopTransitionFactory(this, t);
                    case BARS_HARD -> new PulseAnimationFactory(this, t);
                    case LARGE_SQUARES_EASY -> new DualRingGauge(this, t);
                    case LARGE_SQUARES_HARD -> new WormObstacleFactory(this, t);
                    // All twelve constants have a case, so this branch is reached only if a
                    // constant is added to ObstacleType without a matching case, and then the
                    // first call fails instead of leaving that type without a pool.
                    default -> throw new IllegalArgumentException("ObstacleType not handled " + t);
                };

                factories.k(t, factory);
            }
        }

        return factories;
    }

    @Override
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> getPatternsByDifficulty() {
        // Built on the first call only; scale is multiplied in here, so the cached table keeps the
        // values scale gave at that moment.
        if (patterns == null) {
            PatternSourceImpl builder = new PatternSourceImpl();
            PatternBuilder spec;

            // Each tier's array length must equal the number of specs assigned, or addPatterns
            // receives null slots; easy has five, one per family except back-and-forth.
            PatternSpec[] easy = new PatternSpec[5];
            // Every easy spec names one type with scale times a factor, e.g. with scale 2
            // SIMPLE_CIRCLE_EASY gets 3.
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.SIMPLE_CIRCLE_EASY, scale * 1.5f);
            easy[0] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.STAR_EASY, scale * 1.5f);
            easy[1] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.TOP_BOT_SIN_CIRCLE_EASY, scale * 2f);
            easy[2] = spec;
            // Single-type BARS_EASY specs pass 100 as the first constructor argument in every
            // tier, where the other single-type specs pass 120.
            spec = new PatternBuilder(100f, 120f);
            spec.weights.k(ObstacleType.BARS_EASY, scale * 2f);
            easy[3] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.LARGE_SQUARES_EASY, scale * 1.5f);
            easy[4] = spec;
            builder.addPatterns(Difficulty.EASY, easy);

            // Medium moves to the hard variants of five families and introduces BACK_FORTH_EASY,
            // the only easy type in this tier.
            PatternSpec[] medium = new PatternSpec[6];
            // Single-type back-and-forth specs pass 80 as the second argument wherever they
            // appear, instead of 120.
            spec = new PatternBuilder(120f, 80f);
            spec.weights.k(ObstacleType.BACK_FORTH_EASY, scale * 2.5f);
            medium[0] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.SIMPLE_CIRCLE_HARD, scale * 1.5f);
            medium[1] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.STAR_HARD, scale * 1.5f);
            medium[2] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.TOP_BOT_SIN_CIRCLE_HARD, scale * 2f);
            medium[3] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.BARS_HARD, scale * 2f);
            medium[4] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.LARGE_SQUARES_HARD, scale * 2f);
            medium[5] = spec;
            builder.addPatterns(Difficulty.MEDIUM, medium);

            // Hard pairs BACK_FORTH_HARD with the easy variants of the other five families, each
            // at a smaller factor than in the easy tier, e.g. SIMPLE_CIRCLE_EASY drops from 1.5 to
            // 1 times scale.
            PatternSpec[] hard = new PatternSpec[6];
            spec = new PatternBuilder(120f, 80f);
            spec.weights.k(ObstacleType.BACK_FORTH_HARD, scale * 2.5f);
            hard[0] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.SIMPLE_CIRCLE_EASY, scale * 1f);
            hard[1] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.STAR_EASY, scale * 1f);
            hard[2] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.TOP_BOT_SIN_CIRCLE_EASY, scale * 1.5f);
            hard[3] = spec;
            spec = new PatternBuilder(100f, 120f);
            spec.weights.k(ObstacleType.BARS_EASY, scale * 1.5f);
            hard[4] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.LARGE_SQUARES_EASY, scale * 1f);
            hard[5] = spec;
            builder.addPatterns(Difficulty.HARD, hard);

            // Harder repeats medium's types with lower factors, e.g. BARS_HARD falls from 2 to 1.5
            // times scale, and adds a seventh spec that combines two types.
            PatternSpec[] harder = new PatternSpec[7];
            spec = new PatternBuilder(120f, 80f);
            spec.weights.k(ObstacleType.BACK_FORTH_EASY, scale * 2f);
            harder[0] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.SIMPLE_CIRCLE_HARD, scale * 1f);
            harder[1] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.STAR_HARD, scale * 1f);
            harder[2] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.TOP_BOT_SIN_CIRCLE_HARD, scale * 1.5f);
            harder[3] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.BARS_HARD, scale * 1.5f);
            harder[4] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.LARGE_SQUARES_HARD, scale * 1.5f);
            harder[5] = spec;
            // This spec registers two types, STAR_EASY at 3 and BARS_EASY at 2.5 times scale;
            // combined specs keep 120 for both arguments even when they include BARS_EASY.
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.STAR_EASY, scale * 3f);
            spec.weights.k(ObstacleType.BARS_EASY, scale * 2.5f);
            harder[6] = spec;
            builder.addPatterns(Difficulty.HARDER, harder);

            // Indices 0 to 11 give each of the twelve types its own spec, easy variants first, at
            // factors between 0.75 and 1.5; indices 12 to 15 each combine two types at 3 and 2.5
            // times scale.
            PatternSpec[] impossible = new PatternSpec[16];
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.SIMPLE_CIRCLE_EASY, scale * 0.75f);
            impossible[0] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.STAR_EASY, scale * 0.75f);
            impossible[1] = spec;
            spec = new PatternBuilder(120f, 120f);
            // A bare scale acts as a factor of 1.
            spec.weights.k(ObstacleType.TOP_BOT_SIN_CIRCLE_EASY, scale);
            impossible[2] = spec;
            spec = new PatternBuilder(100f, 120f);
            spec.weights.k(ObstacleType.BARS_EASY, scale);
            impossible[3] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.LARGE_SQUARES_EASY, scale * 0.8f);
            impossible[4] = spec;
            spec = new PatternBuilder(120f, 80f);
            spec.weights.k(ObstacleType.BACK_FORTH_EASY, scale * 1.5f);
            impossible[5] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.SIMPLE_CIRCLE_HARD, scale * 0.8f);
            impossible[6] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.STAR_HARD, scale * 0.75f);
            impossible[7] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.TOP_BOT_SIN_CIRCLE_HARD, scale);
            impossible[8] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.BARS_HARD, scale);
            impossible[9] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.LARGE_SQUARES_HARD, scale);
            impossible[10] = spec;
            spec = new PatternBuilder(120f, 80f);
            spec.weights.k(ObstacleType.BACK_FORTH_HARD, scale * 1.5f);
            impossible[11] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.LARGE_SQUARES_HARD, scale * 3f);
            spec.weights.k(ObstacleType.BARS_EASY, scale * 2.5f);
            impossible[12] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.STAR_EASY, scale * 3f);
            spec.weights.k(ObstacleType.TOP_BOT_SIN_CIRCLE_HARD, scale * 2.5f);
            impossible[13] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.BACK_FORTH_HARD, scale * 3f);
            spec.weights.k(ObstacleType.STAR_HARD, scale * 2.5f);
            impossible[14] = spec;
            spec = new PatternBuilder(120f, 120f);
            spec.weights.k(ObstacleType.TOP_BOT_SIN_CIRCLE_HARD, scale * 3f);
            spec.weights.k(ObstacleType.BARS_HARD, scale * 2.5f);
            impossible[15] = spec;
            builder.addPatterns(Difficulty.IMPOSSIBLE, impossible);

            // Called only after the last addPatterns, so all five tiers are already in the builder
            // when 8 is passed.
            builder.setAllSeeds(8);

            // The builder's map becomes the cache, and the local builder is not kept.
            patterns = builder.patternsByDifficulty;
        }
        return patterns;
    }

    /**
     * Twelve constants, an easy and a hard one for each of six families; the declaration order
     * sets the order in which getPatternWeights creates its pools.
     */
    public enum ObstacleType implements NameSource {
        SIMPLE_CIRCLE_EASY, SIMPLE_CIRCLE_HARD,
        STAR_EASY, STAR_HARD,
        TOP_BOT_SIN_CIRCLE_EASY, TOP_BOT_SIN_CIRCLE_HARD,
        BACK_FORTH_EASY, BACK_FORTH_HARD,
        BARS_EASY, BARS_HARD,
        LARGE_SQUARES_EASY, LARGE_SQUARES_HARD;

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * The scale argument goes only to DecorBase; this class keeps no copy of its own.
     */
    public ObstacleLevelFactory(float scale) {
        super(scale);
    }
}
