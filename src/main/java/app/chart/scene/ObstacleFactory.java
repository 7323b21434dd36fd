/*
 * Builds and caches the two tables a spawner draws from. The first pairs each of the twelve
 * ObstacleType constants with the BodyPool that creates its bodies. The second lists weighted
 * spawn patterns for each of five difficulty tiers. Both getters build their table on the first
 * call, store it in a public field and return that same object afterwards. Every pattern weight is
 * a fixed factor times the inherited scale field, so changing the scale raises or lowers all
 * weights in proportion.
 */
package app.chart.scene;

import app.game.play.Difficulty;
import app.game.play.Pattern;
import app.game.play.PatternSource.PatternSourceImpl;
import app.motion.BodyPool;
import app.motion.BodySource;
import app.motion.NameSource;

public class ObstacleFactory extends DecorBase {

    /**
     * Each constant serves as its own NameSource. getName returns the constant's identifier, for
     * example "CIRCLE_MATRIX_HARD", so the names are unique and match the enum exactly.
     */
    public enum ObstacleType implements NameSource {
        BOUNCING_BALL, BOUNCING_BALL_HARD, BOUNCING_ON_ROOF_BALL, BOUNCING_ON_ROOF_BALL_HARD, CLAPPING_RECTANGLES, CLAPPING_RECTANGLES_HARD,
        ROTATING_STAR, ROTATING_STAR_HARD, TRANSFORMING_STAR, TRANSFORMING_STAR_HARD, CIRCLE_MATRIX, CIRCLE_MATRIX_HARD,
        ;


        @Override
        public String getName() {
            return name();
        }
    }


    /**
     * Type-to-pool table, keyed by the same ObstacleType constant that is handed to each pool's
     * constructor. getPatternWeights fills it lazily, and because the field is public, outside
     * code can reach it before that happens.
     */
    public c.c.a.v.w<NameSource, BodySource> actors = new c.c.a.v.w<>();

    public ObstacleFactory(float scale) {
        super(scale);
    }

    @Override
    public c.c.a.v.w<NameSource, BodySource> getPatternWeights() {

        // The pools are created only while actors.b is 0. Whether or not the loop runs, callers
        // receive the one shared actors object, so pools built on an earlier call are reused.
        if (actors.b == 0) {
            ObstacleFactory.ObstacleType[] typeValues = ObstacleFactory.ObstacleType.values();
            for (int i = 0, typeValuesLength = typeValues.length; i < typeValuesLength; i++) {
                ObstacleFactory.ObstacleType o = typeValues[i];
                BodyPool p;

                // Each pool receives this factory and its own constant. Which pool class serves
                // which constant is decided only here; for example, BOUNCING_BALL is served by
                // ChartSceneAggressive and CIRCLE_MATRIX by DualRingFactory.
                switch (o) {
                    case BOUNCING_BALL:
                        p = new ChartSceneAggressive(this, o);
                        break;
                    case ROTATING_STAR:
                        p = new SpinnerTransitionFactory(this, o);
                        break;
                    case CLAPPING_RECTANGLES:
                        p = new RotatingRingObstacle(this, o);
                        break;
                    case TRANSFORMING_STAR:
                        p = new SliderScene(this, o);
                        break;
                    case BOUNCING_ON_ROOF_BALL:
                        p = new PendulumObstacleFactory(this, o);
                        break;
                    case CLAPPING_RECTANGLES_HARD:
                        p = new PrimaryDialFactory(this, o);
                        break;
                    case ROTATING_STAR_HARD:
                        p = new TimedRingScene(this, o);
                        break;
                    case CIRCLE_MATRIX:
                        p = new DualRingFactory(this, o);
                        break;
                    case CIRCLE_MATRIX_HARD:
                        p = new SlideOutScene(this, o);
                        break;
                    case BOUNCING_ON_ROOF_BALL_HARD:
                        p = new RotatingBarLevel(this, o);
                        break;
                    case BOUNCING_BALL_HARD:
                        p = new FourSquaresObstacle(this, o);
                        break;
                    case TRANSFORMING_STAR_HARD:
                        p = new ChartSceneFlipped(this, o);
                        break;
                    // All twelve constants have a case, so this is reached only if a constant is
                    // added to ObstacleType without a matching case here.
                    default:
                        throw new IllegalArgumentException("ObstacleType not handled " + o);
                }
                // Each constant is passed to actors.k with the pool chosen for it, once per
                // constant, in enum declaration order.
                actors.k(o, p);
            }
        }
        return actors;
    }

    /**
     * Difficulty-to-patterns table. It stays null until getPatternsByDifficulty first runs, and
     * that null is how the method knows to build it.
     */
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> patterns;

    public static ObstacleFactory instance;

    @Override
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> getPatternsByDifficulty() {

        if (this.patterns == null) {
            // This local shadows the patterns field, so inside this block the bare name means the
            // builder. The field is set only at the end, through this.patterns, and the final
            // return reads the field.
            PatternSourceImpl patterns = new PatternSourceImpl();
            // each pattern weights the obstacle types it may spawn
            Pattern.PatternBuilder pattern;

            // Difficulty: EASY
            Pattern.PatternSpec[] easy = new Pattern.PatternSpec[5];
            // Every pattern is built with the same two values, 120 and 140; only the weights
            // differ. A weight is the inherited scale times a factor, so with scale 2 this first
            // EASY pattern weights BOUNCING_BALL at 2 × 1.5 = 3.
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.BOUNCING_BALL, scale * 1.5f);
            easy[0] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CLAPPING_RECTANGLES, scale * 2.0f);
            easy[1] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.ROTATING_STAR, scale * 2.0f);
            easy[2] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.TRANSFORMING_STAR, scale * 2.0f);
            easy[3] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.BOUNCING_ON_ROOF_BALL, scale * 2.0f);
            easy[4] = pattern;
            // EASY uses five of the six types without the _HARD suffix and leaves out
            // CIRCLE_MATRIX, with one type per pattern.
            patterns.addPatterns(Difficulty.EASY, easy);

            // Difficulty: MEDIUM
            Pattern.PatternSpec[] medium = new Pattern.PatternSpec[5];
            // As in every tier, the array length (5 here) must match the slots filled. An
            // unassigned element of a new array stays null and would be passed to addPatterns.
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CIRCLE_MATRIX, scale * 2.0f);
            medium[0] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.BOUNCING_BALL_HARD, scale * 2.0f);
            medium[1] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.ROTATING_STAR, scale * 1.5f);
            medium[2] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.ROTATING_STAR_HARD, scale * 2.0f);
            medium[3] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CLAPPING_RECTANGLES_HARD, scale * 2.0f);
            medium[4] = pattern;
            // MEDIUM brings in the first _HARD types, still one type per pattern; ROTATING_STAR
            // returns at the lower factor 1.5.
            patterns.addPatterns(Difficulty.MEDIUM, medium);

            // Difficulty: HARD
            Pattern.PatternSpec[] hard = new Pattern.PatternSpec[6];
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.TRANSFORMING_STAR_HARD, scale * 2.0f);
            hard[0] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.BOUNCING_BALL, scale * 1.0f);
            hard[1] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.BOUNCING_ON_ROOF_BALL_HARD, scale * 2.0f);
            hard[2] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CIRCLE_MATRIX_HARD, scale * 1.5f);
            hard[3] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.TRANSFORMING_STAR, scale * 1.5f);
            hard[4] = pattern;
            // The last HARD pattern weights two types at once, CLAPPING_RECTANGLES_HARD and
            // ROTATING_STAR, at factor 3 each.
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CLAPPING_RECTANGLES_HARD, scale * 3.0f);
            pattern.weights.k(ObstacleType.ROTATING_STAR, scale * 3.0f);
            hard[5] = pattern;
            patterns.addPatterns(Difficulty.HARD, hard);

            // Difficulty: HARDER
            Pattern.PatternSpec[] harder = new Pattern.PatternSpec[5];
            // HARDER opens with a two-type pattern; with scale 1 it weights CLAPPING_RECTANGLES at
            // 2 and ROTATING_STAR at 3.
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CLAPPING_RECTANGLES, scale * 2.0f);
            pattern.weights.k(ObstacleType.ROTATING_STAR, scale * 3.0f);
            harder[0] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.ROTATING_STAR_HARD, scale * 1.0f);
            harder[1] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.BOUNCING_BALL_HARD, scale * 1.5f);
            harder[2] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CLAPPING_RECTANGLES, scale * 1.5f);
            harder[3] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CIRCLE_MATRIX, scale * 1.0f);
            harder[4] = pattern;
            patterns.addPatterns(Difficulty.HARDER, harder);

            // Difficulty: IMPOSSIBLE
            Pattern.PatternSpec[] impossible = new Pattern.PatternSpec[16];
            // IMPOSSIBLE has sixteen patterns. Slots 0 to 11 name each of the twelve types exactly
            // once, with factors from 0.5 to 1.0. Slots 12 to 15 each pair two types at larger
            // factors, from 1.5 to 2.5.
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.BOUNCING_BALL, scale * 0.5f);
            impossible[0] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.BOUNCING_BALL_HARD, scale * 0.8f);
            impossible[1] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.BOUNCING_ON_ROOF_BALL, scale * 1.0f);
            impossible[2] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.BOUNCING_ON_ROOF_BALL_HARD, scale * 1.0f);
            impossible[3] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CLAPPING_RECTANGLES, scale * 1.0f);
            impossible[4] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CLAPPING_RECTANGLES_HARD, scale * 1.0f);
            impossible[5] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CIRCLE_MATRIX, scale * 0.75f);
            impossible[6] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CIRCLE_MATRIX_HARD, scale * 0.75f);
            impossible[7] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.TRANSFORMING_STAR, scale * 1.0f);
            impossible[8] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.TRANSFORMING_STAR_HARD, scale * 1.0f);
            impossible[9] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.ROTATING_STAR, scale * 0.75f);
            impossible[10] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.ROTATING_STAR_HARD, scale * 0.75f);
            impossible[11] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.ROTATING_STAR, scale * 2.0f);
            pattern.weights.k(ObstacleType.BOUNCING_BALL, scale * 1.5f);
            impossible[12] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CLAPPING_RECTANGLES_HARD, scale * 2.0f);
            pattern.weights.k(ObstacleType.BOUNCING_BALL_HARD, scale * 1.5f);
            impossible[13] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.TRANSFORMING_STAR_HARD, scale * 2.0f);
            pattern.weights.k(ObstacleType.ROTATING_STAR_HARD, scale * 2.0f);
            impossible[14] = pattern;
            pattern = new Pattern.PatternBuilder(120.0f, 140.0f);
            pattern.weights.k(ObstacleType.CLAPPING_RECTANGLES, scale * 2.5f);
            pattern.weights.k(ObstacleType.BOUNCING_ON_ROOF_BALL, scale * 2.0f);
            impossible[15] = pattern;
            patterns.addPatterns(Difficulty.IMPOSSIBLE, impossible);

            // Called only after all five tiers have been added, passing 8 to setAllSeeds before
            // the table is taken out.
            patterns.setAllSeeds(8);
            // Only the builder's patternsByDifficulty map is kept; the PatternSourceImpl itself is
            // dropped when this block ends.
            this.patterns = patterns.patternsByDifficulty;
        }

        // Returns the field, which is non-null from the first call on; later calls skip the build
        // and share the same map.
        return patterns;
    }
}
