/*
 * Defines twelve obstacle types, six base kinds each with a HARD variant, and maps each type to
 * the body pool that builds it. It also groups weighted obstacle patterns into five difficulty
 * tiers, from EASY to IMPOSSIBLE. Both tables are built lazily on the first call to their getter
 * and cached in fields, so later calls return the same objects. Every pattern refers to obstacle
 * types only through ObstacleType constants, and the factories get their sizes from the shared
 * scale.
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
import c.c.a.v.a_2;
import c.c.a.v.w;
import c.c.a.v.y;

public class ObstaclePatterns extends DecorBase {

    public static ObstaclePatterns instance;

    /**
     * Each constant serves as a NameSource: it is the key for its factory and for the pattern
     * weights, and it is passed to the factory as the name for the bodies it builds.
     */
    public enum ObstacleType implements NameSource {
        TWO_PASS_BALL, TWO_PASS_BALL_HARD,

        CIRCLE_LINE, CIRCLE_LINE_HARD,

        SYMMETRIC_VERTICAL_TWO_SQUARES, SYMMETRIC_VERTICAL_TWO_SQUARES_HARD,

        FOUR_SQUARES_ACCORDION, FOUR_SQUARES_ACCORDION_HARD,

        RANDOM_SQUARES, RANDOM_SQUARES_HARD,

        ACCELERATED_TRIANGLE, ACCELERATED_TRIANGLE_HARD,
        ;

        @Override
        public String getName() {
            // The name is exactly the constant's identifier, so CIRCLE_LINE_HARD yields
            // "CIRCLE_LINE_HARD".
            return name();
        }
    }

    /**
     * Created empty with the object and filled by getPatternWeights; each key is an ObstacleType
     * and each value is the pool built for that type.
     */
    public w<NameSource, BodySource> obstacleFactories = new w<>();
    /**
     * Stays null until getPatternsByDifficulty builds the tiers, and that null check is what
     * guards against building them twice.
     */
    public y<Difficulty, a_2<Pattern>> obstaclesByDifficulty;

    public ObstaclePatterns(float scale) {
        super(scale);
    }

    @Override
    public w<NameSource, BodySource> getPatternWeights() {
        // filled once, on the first call
        if (obstacleFactories.b == 0) {
            // The values array and the switch together must cover every constant, or the first
            // call throws.
            ObstacleType[] values = ObstacleType.values();
            for (int i = 0, n = ObstacleType.values().length; i < n; i++) {
                ObstacleType obstacleType = values[i];
                BodyPool factory;
                // Each case passes this object and the constant itself to the pool's constructor,
                // so the pool reads the shared scale from here and names its bodies after its own
                // type.
                switch (obstacleType) {
                    case TWO_PASS_BALL:
                        factory = new CloudBackdrop(this, obstacleType);
                        break;
                    case CIRCLE_LINE:
                        factory = new ZigzagLevel(this, obstacleType);
                        break;
                    case RANDOM_SQUARES:
                        factory = new LineScene(this, obstacleType);
                        break;
                    case TWO_PASS_BALL_HARD:
                        factory = new PieChartView(this, obstacleType);
                        break;
                    case CIRCLE_LINE_HARD:
                        factory = new SawObstacle(this, obstacleType);
                        break;
                    case RANDOM_SQUARES_HARD:
                        factory = new CrossbarScene(this, obstacleType);
                        break;
                    case FOUR_SQUARES_ACCORDION:
                        factory = new BarScene(this, obstacleType);
                        break;
                    case FOUR_SQUARES_ACCORDION_HARD:
                        factory = new ArcChartScreen(this, obstacleType);
                        break;
                    case SYMMETRIC_VERTICAL_TWO_SQUARES:
                        factory = new ArcGaugeScene(this, obstacleType);
                        break;
                    case SYMMETRIC_VERTICAL_TWO_SQUARES_HARD:
                        factory = new MinimalGaugeSpec(this, obstacleType);
                        break;
                    case ACCELERATED_TRIANGLE:
                        factory = new StarBackdrop(this, obstacleType);
                        break;
                    case ACCELERATED_TRIANGLE_HARD:
                        factory = new TipOrbitLayout(this, obstacleType);
                        break;
                    // Every current constant has a case, so this branch is reached only when a
                    // constant is added without one; the IllegalArgumentException then stops the
                    // table from being built.
                    default:
                        throw new IllegalArgumentException("ObstacleType not handled " + obstacleType);
                }
                // Registration happens inside the loop, so if an exception stops the loop, the
                // constants before it have already been stored.
                obstacleFactories.k(obstacleType, factory);
            }
        }
        // The same object is returned on every call, so changes that callers make to it are seen
        // by later callers.
        return obstacleFactories;
    }

    @Override
    public y<Difficulty, a_2<Pattern>> getPatternsByDifficulty() {
        if (obstaclesByDifficulty == null) {
            // One PatternSourceImpl gathers all five tiers before its result is cached.
            PatternSourceImpl patternSource = new PatternSourceImpl();
            PatternBuilder pattern;

            // Each tier gets a fixed-size array filled by index, so the array length must match
            // the number of patterns written into it, or an unfilled slot stays null.
            PatternSpec[] obstacles1 = new PatternSpec[5];
            // Each PatternBuilder takes two equal values, 120 in most patterns and 90 or 100 in
            // some, and these are set per pattern.
            pattern = new PatternBuilder(120.0F, 120.0F);
            // A weight is the scale times a factor, so with scale 2 the TWO_PASS_BALL weight here
            // is 6.0.
            pattern.speedWeights.k(ObstacleType.TWO_PASS_BALL, scale * 3.0F);
            obstacles1[0] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.CIRCLE_LINE, scale * 2.5F);
            obstacles1[1] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.ACCELERATED_TRIANGLE, scale);
            obstacles1[2] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.FOUR_SQUARES_ACCORDION, scale * 2.0F);
            obstacles1[3] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.RANDOM_SQUARES, scale);
            obstacles1[4] = pattern;
            // EASY uses only base types, one per pattern, and leaves out
            // SYMMETRIC_VERTICAL_TWO_SQUARES.
            patternSource.addPatterns(Difficulty.EASY, obstacles1);

            // MEDIUM is the first tier to bring in HARD variants, mixed in with base types.
            PatternSpec[] obstacles2 = new PatternSpec[6];
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.TWO_PASS_BALL, scale * 2.0F);
            obstacles2[0] = pattern;
            // This pattern and the one for SYMMETRIC_VERTICAL_TWO_SQUARES_HARD below use 90 and
            // 100 instead of 120; several later patterns with the same family also use 100.
            pattern = new PatternBuilder(90.0F, 90.0F);
            pattern.speedWeights.k(ObstacleType.SYMMETRIC_VERTICAL_TWO_SQUARES, scale * 2.0F);
            obstacles2[1] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.CIRCLE_LINE, scale * 2.0F);
            obstacles2[2] = pattern;
            pattern = new PatternBuilder(100.0F, 100.0F);
            pattern.speedWeights.k(ObstacleType.SYMMETRIC_VERTICAL_TWO_SQUARES_HARD, scale * 2.0F);
            obstacles2[3] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.FOUR_SQUARES_ACCORDION_HARD, scale * 2.0F);
            obstacles2[4] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.RANDOM_SQUARES_HARD, scale * 1.0F);
            obstacles2[5] = pattern;
            patternSource.addPatterns(Difficulty.MEDIUM, obstacles2);

            // HARD adds a sixth pattern that holds two types at once.
            PatternSpec[] obstacles3 = new PatternSpec[6];
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.TWO_PASS_BALL_HARD, scale * 2.0F);
            obstacles3[0] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.CIRCLE_LINE_HARD, scale * 2.0F);
            obstacles3[1] = pattern;
            pattern = new PatternBuilder(100.0F, 100.0F);
            pattern.speedWeights.k(ObstacleType.SYMMETRIC_VERTICAL_TWO_SQUARES_HARD, scale * 1.75F);
            obstacles3[2] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.FOUR_SQUARES_ACCORDION, scale * 1.5F);
            obstacles3[3] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.RANDOM_SQUARES, scale * 0.5F);
            obstacles3[4] = pattern;
            // With scale 2, this pattern weights TWO_PASS_BALL at 6.0 and FOUR_SQUARES_ACCORDION
            // at 4.0 in the same pattern.
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.TWO_PASS_BALL, scale * 3.0F);
            pattern.speedWeights.k(ObstacleType.FOUR_SQUARES_ACCORDION, scale * 2.0F);
            obstacles3[5] = pattern;
            patternSource.addPatterns(Difficulty.HARD, obstacles3);

            // HARDER uses ACCELERATED_TRIANGLE_HARD on its own for the first time, and its mixed
            // pattern pairs RANDOM_SQUARES with CIRCLE_LINE.
            PatternSpec[] obstacles4 = new PatternSpec[6];
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.TWO_PASS_BALL_HARD, scale * 1.5F);
            obstacles4[0] = pattern;
            pattern = new PatternBuilder(100.0F, 100.0F);
            pattern.speedWeights.k(ObstacleType.SYMMETRIC_VERTICAL_TWO_SQUARES, scale * 1.0F);
            obstacles4[1] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.ACCELERATED_TRIANGLE_HARD, scale);
            obstacles4[2] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.FOUR_SQUARES_ACCORDION_HARD, scale * 1.0F);
            obstacles4[3] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.RANDOM_SQUARES_HARD, scale * 0.5F);
            obstacles4[4] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.RANDOM_SQUARES, scale * 2.0F);
            pattern.speedWeights.k(ObstacleType.CIRCLE_LINE, scale * 2.5F);
            obstacles4[5] = pattern;
            patternSource.addPatterns(Difficulty.HARDER, obstacles4);

            // IMPOSSIBLE holds sixteen patterns: each of the twelve types alone at indexes 0 to
            // 11, then four patterns that pair two types each.
            PatternSpec[] obstacles5 = new PatternSpec[16];
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.TWO_PASS_BALL, scale * 1.25F);
            obstacles5[0] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.CIRCLE_LINE, scale * 1.25F);
            obstacles5[1] = pattern;
            pattern = new PatternBuilder(100.0F, 100.0F);
            pattern.speedWeights.k(ObstacleType.SYMMETRIC_VERTICAL_TWO_SQUARES, scale);
            obstacles5[2] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.FOUR_SQUARES_ACCORDION, scale);
            obstacles5[3] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            // Factors drop as low as 0.3 here, so with scale 2 the RANDOM_SQUARES weight is 0.6.
            pattern.speedWeights.k(ObstacleType.RANDOM_SQUARES, scale * 0.3F);
            obstacles5[4] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.ACCELERATED_TRIANGLE, scale * 0.7F);
            obstacles5[5] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.TWO_PASS_BALL_HARD, scale * 1.25F);
            obstacles5[6] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.CIRCLE_LINE_HARD, scale * 1.25F);
            obstacles5[7] = pattern;
            pattern = new PatternBuilder(100.0F, 100.0F);
            pattern.speedWeights.k(ObstacleType.SYMMETRIC_VERTICAL_TWO_SQUARES_HARD, scale * 1.5F);
            obstacles5[8] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.FOUR_SQUARES_ACCORDION_HARD, scale);
            obstacles5[9] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.RANDOM_SQUARES_HARD, scale * 0.3F);
            obstacles5[10] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.ACCELERATED_TRIANGLE_HARD, scale * 0.8F);
            obstacles5[11] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.TWO_PASS_BALL, scale * 2.0F);
            pattern.speedWeights.k(ObstacleType.FOUR_SQUARES_ACCORDION, scale * 2.0F);
            obstacles5[12] = pattern;
            pattern = new PatternBuilder(120.0F, 120.0F);
            pattern.speedWeights.k(ObstacleType.RANDOM_SQUARES, scale * 1.0F);
            pattern.speedWeights.k(ObstacleType.CIRCLE_LINE, scale * 2.0F);
            obstacles5[13] = pattern;
            // This mixed pattern and the next one use 100 rather than 120, like the single-type
            // patterns for the SYMMETRIC_VERTICAL_TWO_SQUARES family.
            pattern = new PatternBuilder(100.0F, 100.0F);
            pattern.speedWeights.k(ObstacleType.FOUR_SQUARES_ACCORDION, scale * 1.5F);
            pattern.speedWeights.k(ObstacleType.SYMMETRIC_VERTICAL_TWO_SQUARES_HARD, scale * 2.5F);
            obstacles5[14] = pattern;
            pattern = new PatternBuilder(100.0F, 100.0F);
            pattern.speedWeights.k(ObstacleType.ACCELERATED_TRIANGLE, scale * 1.5F);
            pattern.speedWeights.k(ObstacleType.SYMMETRIC_VERTICAL_TWO_SQUARES, scale * 2.0F);
            obstacles5[15] = pattern;
            patternSource.addPatterns(Difficulty.IMPOSSIBLE, obstacles5);

            // The call comes after all five addPatterns calls, so the seed value 8 is set once all
            // tiers have been added.
            patternSource.setAllSeeds(8);
            // The cached table is taken from the pattern source's field, not copied, so later
            // changes to the source would show up in it.
            obstaclesByDifficulty = patternSource.patternsByDifficulty;
        }
        // Once the table is built, later calls skip the construction and return the cached table.
        return obstaclesByDifficulty;
    }

}
