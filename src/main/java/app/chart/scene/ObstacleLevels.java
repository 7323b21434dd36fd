/*
 * Sets up obstacle levels. getPatternWeights maps each ObstacleType to its own BodyPool factory,
 * and getPatternsByDifficulty builds weighted pattern lists for five difficulty tiers. Each
 * pattern names one or two obstacle types, with a weight multiplied by the scale passed to the
 * constructor. Both methods fill a field on first use and return that field, so the scale in
 * effect at that point is baked into the weights. The ObstacleType enum supplies the keys that tie
 * factories and pattern weights together.
 */
package app.chart.scene;

import app.game.play.Difficulty;
import app.game.play.Pattern;
import app.game.play.PatternSource.PatternSourceImpl;
import app.motion.BodyPool;
import app.motion.BodySource;
import app.motion.NameSource;

/** Obstacle levels: one body factory per obstacle type and weighted patterns per difficulty. */
public class ObstacleLevels extends DecorBase  {
    /**
     * Null until getPatternsByDifficulty first runs; it then holds the map taken from the
     * PatternSourceImpl and is not rebuilt while it is non-null.
     */
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> patternsByDifficulty;
    public c.c.a.v.w<NameSource, BodySource> factoriesByType = new c.c.a.v.w<>();

    public static ObstacleLevels instance = null;

    /**
     * Fills factoriesByType only while its b member is zero, giving each ObstacleType a factory
     * built with this level set and the type itself as its name source; the map object is returned
     * in either case.
     */
    @Override
    public c.c.a.v.w<NameSource, BodySource> getPatternWeights() {
        if (factoriesByType.b==0) {
            // Every constant has a case below, so the default branch throws
            // IllegalArgumentException only if a constant is added to ObstacleType without its own
            // case.
            for (ObstacleType type : ObstacleType.values()) {
                BodyPool factory;
                // Each of the twelve types gets a different factory class, and the EASY and HARD
                // variants of a shape go to separate classes.
                switch (type) {
                    case DUAL_CIRCLES_EASY: factory = new DonutChartView(this, type); break;
                    case DUAL_CIRCLES_HARD: factory = new RotatingSquareFactory(this, type); break;

                    case GROWING_CIRCLE_EASY: factory = new GroundBackdrop(this, type); break;
                    case GROWING_CIRCLE_HARD: factory = new WaveBackdrop(this, type); break;

                    case THREE_TRIANGLES_EASY: factory = new NeedleGaugeScene(this, type); break;
                    case THREE_TRIANGLES_HARD: factory = new ChartSceneDual(this, type); break;

                    case FOUR_SQUARES_EASY: factory = new CircleRingObstacle(this, type); break;
                    case FOUR_SQUARES_HARD: factory = new ProgressGauge(this, type); break;

                    case LONG_BAR_EASY: factory = new ChartSceneWide(this, type); break;
                    case LONG_BAR_HARD: factory = new SceneFactoryB(this, type); break;

                    case SQUARE_EASY: factory = new RingChartScreen(this, type); break;
                    case SQUARE_HARD: factory = new GaugeChartScreen(this, type); break;

                    default: throw new IllegalArgumentException("ObstacleType not handled " + type);
                }
                // The factory is handed to the map's k method keyed by the type, the same key that
                // the pattern weights use later.
                factoriesByType.k(type, factory);
            }
        }
        return factoriesByType;
    }

    /**
     * Builds all five tiers once through a PatternSourceImpl and keeps only its
     * patternsByDifficulty map.
     */
    @Override
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> getPatternsByDifficulty() {
        if (patternsByDifficulty==null) {
            PatternSourceImpl s = new PatternSourceImpl();
            // One variable is reused: each line creates a fresh PatternBuilder, gives it one or
            // two type weights and stores it in the tier array, so no two patterns share a
            // builder.
            Pattern.PatternBuilder p;

            // Each array length must match the number of entries filled, since an unfilled slot
            // stays null and would be passed to addPatterns.
            Pattern.Spec[] easy = new Pattern.Spec[5];
            // Every pattern uses the same 120, 120 arguments, and weights are scaled: with scale
            // 2, this LONG_BAR_EASY weight is 2f*2 = 4 and the SQUARE_EASY weight below is 1.5f*2
            // = 3.
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.LONG_BAR_EASY, 2f*scale); easy[0] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.SQUARE_EASY, 1.5f*scale); easy[1] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.GROWING_CIRCLE_EASY, 2f*scale); easy[2] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.FOUR_SQUARES_EASY, 2f*scale); easy[3] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.DUAL_CIRCLES_EASY, 2f*scale); easy[4] = p;
            s.addPatterns(Difficulty.EASY, easy);

            // MEDIUM uses the HARD variant of each shape except three triangles, which enters as
            // its EASY variant, all at a weight of 2 times scale.
            Pattern.Spec[] medium = new Pattern.Spec[6];
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.LONG_BAR_HARD, 2f*scale); medium[0] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.SQUARE_HARD, 2f*scale); medium[1] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.THREE_TRIANGLES_EASY, 2f*scale); medium[2] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.GROWING_CIRCLE_HARD, 2f*scale); medium[3] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.FOUR_SQUARES_HARD, 2f*scale); medium[4] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.DUAL_CIRCLES_HARD, 2f*scale); medium[5] = p;
            s.addPatterns(Difficulty.MEDIUM, medium);

            // HARD returns to the EASY variants at lower weights, 1 to 1.5 times scale, and adds
            // THREE_TRIANGLES_HARD.
            Pattern.Spec[] hard = new Pattern.Spec[6];
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.LONG_BAR_EASY, 1.5f*scale); hard[0] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.SQUARE_EASY, scale); hard[1] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.GROWING_CIRCLE_EASY, 1.0f*scale); hard[2] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.FOUR_SQUARES_EASY, 1.5f*scale); hard[3] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.DUAL_CIRCLES_EASY, 1.5f*scale); hard[4] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.THREE_TRIANGLES_HARD, 1.5f*scale); hard[5] = p;
            s.addPatterns(Difficulty.HARD, hard);

            // HARDER has seven single-type patterns and one that pairs two types.
            Pattern.Spec[] harder = new Pattern.Spec[8];
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.LONG_BAR_HARD, 1.5f*scale); harder[0] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.SQUARE_HARD, 1.5f*scale); harder[1] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.THREE_TRIANGLES_EASY, 1.5f*scale); harder[2] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.GROWING_CIRCLE_EASY, 1.0f*scale); harder[3] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.GROWING_CIRCLE_HARD, 1.5f*scale); harder[4] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.FOUR_SQUARES_HARD, 1.5f*scale); harder[5] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.DUAL_CIRCLES_HARD, 1.5f*scale); harder[6] = p;
            // A combined pattern, with the heavier weight on THREE_TRIANGLES_HARD.
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.DUAL_CIRCLES_EASY, 1.5f*scale); p.weights.k(ObstacleType.THREE_TRIANGLES_HARD, 1.75f*scale); harder[7] = p;
            s.addPatterns(Difficulty.HARDER, harder);

            // IMPOSSIBLE holds one single-type pattern for each of the twelve types in slots 0 to
            // 11, then five two-type patterns in slots 12 to 16.
            Pattern.Spec[] impossible = new Pattern.Spec[17];
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.LONG_BAR_EASY, scale); impossible[0] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.LONG_BAR_HARD, scale); impossible[1] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.SQUARE_EASY, 0.5f*scale); impossible[2] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.SQUARE_HARD, 1f*scale); impossible[3] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.GROWING_CIRCLE_EASY, 0.75f*scale); impossible[4] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.GROWING_CIRCLE_HARD, 1f*scale); impossible[5] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.FOUR_SQUARES_EASY, 1f*scale); impossible[6] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.FOUR_SQUARES_HARD, 1f*scale); impossible[7] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.DUAL_CIRCLES_EASY, 0.5f*scale); impossible[8] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.DUAL_CIRCLES_HARD, 1f*scale); impossible[9] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.THREE_TRIANGLES_EASY, 1f*scale); impossible[10] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.THREE_TRIANGLES_HARD, 1f*scale); impossible[11] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.SQUARE_EASY, 0.75f*scale); p.weights.k(ObstacleType.GROWING_CIRCLE_EASY, 1.25f*scale); impossible[12] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.SQUARE_EASY, 1f*scale); p.weights.k(ObstacleType.FOUR_SQUARES_HARD, 1.75f*scale); impossible[13] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.LONG_BAR_EASY, 1.5f*scale); p.weights.k(ObstacleType.DUAL_CIRCLES_HARD, 1.75f*scale); impossible[14] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.DUAL_CIRCLES_EASY, 1f*scale); p.weights.k(ObstacleType.THREE_TRIANGLES_EASY, 1.75f*scale); impossible[15] = p;
            p = new Pattern.PatternBuilder(120,120); p.weights.k(ObstacleType.GROWING_CIRCLE_HARD, 1.5f*scale); p.weights.k(ObstacleType.THREE_TRIANGLES_HARD, 1.75f*scale); impossible[16] = p;
            s.addPatterns(Difficulty.IMPOSSIBLE, impossible);

            // Called once, after all five tiers are added, with the fixed argument 8.
            s.setAllSeeds(8);
            // Only the map is kept; the PatternSourceImpl itself goes out of scope here.
            patternsByDifficulty = s.patternsByDifficulty;
        }
        return patternsByDifficulty;
    }

    /**
     * The scale handed to DecorBase is the multiplier applied to every pattern weight above.
     */
    public ObstacleLevels(float scale) {
        super(scale);
    }

    /**
     * Keys for both the factory map and the pattern weights; as a NameSource, each constant is
     * passed to its factory.
     */
    public enum ObstacleType implements NameSource {
        DUAL_CIRCLES_EASY, DUAL_CIRCLES_HARD,
        GROWING_CIRCLE_EASY, GROWING_CIRCLE_HARD,
        THREE_TRIANGLES_EASY, THREE_TRIANGLES_HARD,
        FOUR_SQUARES_EASY, FOUR_SQUARES_HARD,
        LONG_BAR_EASY, LONG_BAR_HARD,
        SQUARE_EASY, SQUARE_HARD;

        /**
         * Returns the constant's declared name, for example "LONG_BAR_HARD".
         */
        @Override
        public String getName() {
            return name();
        }
    }
}
