/*
 * ObstacleLibrary, a DecorBase, supplies two tables that are built lazily and then cached. The
 * first maps each ObstacleType to a BodyPool factory that is constructed with this library and the
 * type. The second groups weighted pattern specs under each Difficulty level. getPatternWeights
 * fills factories on its first call. getPatternsByDifficulty assembles five difficulty levels
 * through a PatternSourceImpl, sets every seed to 8, and keeps the resulting table in
 * patternsByDifficulty. Each weight is a base number multiplied by the scale given to the
 * constructor, so one library instance yields a single fixed set of weights.
 */
package app.chart.scene;

import app.game.play.Difficulty;
import app.game.play.Pattern;
import app.game.play.Pattern.PatternBuilder;
import app.game.play.PatternSource.PatternSourceImpl;
import app.motion.BodyPool;
import app.motion.BodySource;
import app.motion.NameSource;
import c.c.a.v.a_2;
import c.c.a.v.w;
import c.c.a.v.y;

public class ObstacleLibrary extends DecorBase {

    /**
     * There are twelve keys, and each one is used both to pick a factory and as a weight key
     * inside pattern specs. getName returns the constant's own identifier, so VERTICAL_BAR_EASY
     * names itself "VERTICAL_BAR_EASY".
     */
    public enum ObstacleType implements NameSource {

        VERTICAL_BAR_EASY,
        VERTICAL_BAR_HARD,
        FOUR_TRIANGLES_EASY,
        FOUR_TRIANGLES_HARD,
        INTERMITENT_3_EXPANDING_CIRCLES_EASY,
        INTERMITENT_3_EXPANDING_CIRCLES_HARD,
        SQUARE_MATRIX_EASY,
        SQUARE_MATRIX_HARD,
        SINUSOIDAL_FLYBY_BALLS_EASY,
        SINUSOIDAL_FLYBY_BALLS_HARD,
        RECTANGLE_ORBITING_ON_TIP_EASY,
        RECTANGLE_ORBITING_ON_TIP_HARD;

        @Override
        public String getName() {
            return name();
        }

    }

    public static ObstacleLibrary instance;

    /**
     * This starts empty and is filled on the first call to getPatternWeights.
     */
    public w<NameSource, BodySource> factories = new w<>();
    /**
     * This stays null until the first call to getPatternsByDifficulty, which builds it once and
     * then returns the same object.
     */
    public y<Difficulty, a_2<Pattern>> patternsByDifficulty;

    /**
     * scale goes to DecorBase, and the weight products in getPatternsByDifficulty read it as
     * scale.
     */
    public ObstacleLibrary(float scale) {
        super(scale);
    }

    @Override
    public w<NameSource, BodySource> getPatternWeights() {
        // The loop is guarded by factories.b being 0. After the loop has filled it, later calls
        // skip construction and return the same factories object.
        if (factories.b == 0) {
            // initialize it
            ObstacleType[] types = ObstacleType.values();
            // The loop walks the constants in declaration order, and every constant gets exactly
            // one factory that receives this library and the constant itself.
            for (int i = 0, size = types.length; i < size; i++) {
                final ObstacleType type = types[i];
                BodyPool factory;
                switch (type) {
                    case VERTICAL_BAR_EASY:
                        factory = new WheelTransitionFactory(this, type);
                        break;
                    case VERTICAL_BAR_HARD:
                        factory = new SpinnerObstacle2(this, type);
                        break;
                    case FOUR_TRIANGLES_EASY:
                        factory = new DialGaugeScene(this, type);
                        break;
                    case FOUR_TRIANGLES_HARD:
                        factory = new ArcDialFactory(this, type);
                        break;
                    case INTERMITENT_3_EXPANDING_CIRCLES_EASY:
                        factory = new BarGaugeSpec(this, type);
                        break;
                    case INTERMITENT_3_EXPANDING_CIRCLES_HARD:
                        factory = new PendulumObstacle3(this, type);
                        break;
                    case SQUARE_MATRIX_EASY:
                        factory = new MeterScene(this, type);
                        break;
                    case SQUARE_MATRIX_HARD:
                        factory = new SpinnerScene(this, type);
                        break;
                    case SINUSOIDAL_FLYBY_BALLS_EASY:
                        factory = new CompactMeterFactory(this, type);
                        break;
                    case SINUSOIDAL_FLYBY_BALLS_HARD:
                        factory = new ImageCardScene(this, type);
                        break;
                    case RECTANGLE_ORBITING_ON_TIP_EASY:
                        factory = new DialScene(this, type);
                        break;
                    case RECTANGLE_ORBITING_ON_TIP_HARD:
                        factory = new SpinningCircleLevel(this, type);
                        break;
                    // This line is reached only by a constant that has no case above. All twelve
                    // current constants have one, so adding a constant without a case makes the
                    // first call throw.
                    default:
                        throw new IllegalArgumentException("ObstacleType not handled " + type);
                }
                // Each type is passed to factories.k together with its newly built factory.
                factories.k(type, factory);
            }
        }
        return factories;
    }

    @Override
    public y<Difficulty, a_2<Pattern>> getPatternsByDifficulty() {
        // The pattern table is built only once, and later calls return the cached table.
        if (patternsByDifficulty == null) {
            final PatternSourceImpl patternSource = new PatternSourceImpl();
            PatternBuilder pattern;

            // Each array length must equal the number of slots that are filled. A slot left unset
            // would be handed to addPatterns as null. Every weight is its base times scale, so
            // with scale 0.5 the 2f weight below becomes 1.0.
            Pattern.Spec[] easy = new Pattern.Spec[5];
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.RECTANGLE_ORBITING_ON_TIP_EASY, 2f*scale);
            easy[0] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SINUSOIDAL_FLYBY_BALLS_EASY, 1f*scale);
            easy[1] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.VERTICAL_BAR_EASY, 1.5f*scale);
            easy[2] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SQUARE_MATRIX_EASY, 2.5f*scale);
            easy[3] = pattern;
            pattern = new PatternBuilder(90, 90);
            pattern.weights.k(ObstacleType.FOUR_TRIANGLES_EASY, 2f*scale);
            easy[4] = pattern;
            // The five EASY specs each name a single EASY-variant type. Four use
            // PatternBuilder(110, 110), and FOUR_TRIANGLES_EASY uses (90, 90).
            patternSource.addPatterns(Difficulty.EASY, easy);

            // MEDIUM switches to the HARD variants, and FOUR_TRIANGLES_HARD gets the largest
            // weight here, 3f*scale, with PatternBuilder(70, 70).
            Pattern.Spec[] medium = new Pattern.Spec[5];
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.RECTANGLE_ORBITING_ON_TIP_HARD, 2f*scale);
            medium[0] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SINUSOIDAL_FLYBY_BALLS_HARD, 1f*scale);
            medium[1] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SQUARE_MATRIX_HARD, 2f*scale);
            medium[2] = pattern;
            pattern = new PatternBuilder(70, 70);
            pattern.weights.k(ObstacleType.FOUR_TRIANGLES_HARD, 3f*scale);
            medium[3] = pattern;
            pattern = new PatternBuilder(90, 90);
            pattern.weights.k(ObstacleType.INTERMITENT_3_EXPANDING_CIRCLES_HARD, 2f*scale);
            medium[4] = pattern;
            patternSource.addPatterns(Difficulty.MEDIUM, medium);

            // HARD mixes EASY and HARD variants across six specs. The last spec carries two
            // weighted types instead of one.
            Pattern.Spec[] hard = new Pattern.Spec[6];
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.RECTANGLE_ORBITING_ON_TIP_HARD, 1.5f*scale);
            hard[0] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SINUSOIDAL_FLYBY_BALLS_EASY, 0.7f*scale);
            hard[1] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.VERTICAL_BAR_HARD, 2f*scale);
            hard[2] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.INTERMITENT_3_EXPANDING_CIRCLES_EASY, 2.5f*scale);
            hard[3] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SQUARE_MATRIX_EASY, 2f*scale);
            hard[4] = pattern;
            pattern = new PatternBuilder(110, 110);
            // The int literal is widened to float in this multiplication, so 2*scale equals
            // 2f*scale.
            pattern.weights.k(ObstacleType.RECTANGLE_ORBITING_ON_TIP_EASY, 2*scale);
            pattern.weights.k(ObstacleType.SINUSOIDAL_FLYBY_BALLS_EASY, 1*scale);
            hard[5] = pattern;
            patternSource.addPatterns(Difficulty.HARD, hard);

            // HARDER has seven specs, and the last one pairs FOUR_TRIANGLES_EASY with
            // RECTANGLE_ORBITING_ON_TIP_HARD at equal weights.
            Pattern.Spec[] harder = new Pattern.Spec[7];
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.RECTANGLE_ORBITING_ON_TIP_EASY, 1*scale);
            harder[0] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SINUSOIDAL_FLYBY_BALLS_HARD, 0.7f*scale);
            harder[1] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.VERTICAL_BAR_EASY, 1*scale);
            harder[2] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SQUARE_MATRIX_HARD, 1*scale);
            harder[3] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.INTERMITENT_3_EXPANDING_CIRCLES_EASY, 2f*scale);
            harder[4] = pattern;
            pattern = new PatternBuilder(70, 70);
            pattern.weights.k(ObstacleType.FOUR_TRIANGLES_HARD, 2.5f*scale);
            harder[5] = pattern;
            pattern = new PatternBuilder(90, 90);
            pattern.weights.k(ObstacleType.FOUR_TRIANGLES_EASY, 2f*scale);
            pattern.weights.k(ObstacleType.RECTANGLE_ORBITING_ON_TIP_HARD, 2f*scale);
            harder[6] = pattern;
            patternSource.addPatterns(Difficulty.HARDER, harder);

            // IMPOSSIBLE has thirteen specs. Slots 0 through 11 give every one of the twelve types
            // a spec of its own, and slot 12 pairs INTERMITENT_3_EXPANDING_CIRCLES_HARD with
            // VERTICAL_BAR_EASY.
            Pattern.Spec[] impossible = new Pattern.Spec[13];
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.RECTANGLE_ORBITING_ON_TIP_EASY, 0.8f*scale);
            impossible[0] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SINUSOIDAL_FLYBY_BALLS_EASY, 0.25f*scale);
            impossible[1] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.VERTICAL_BAR_EASY, 0.5f*scale);
            impossible[2] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SQUARE_MATRIX_EASY, 1.5f*scale);
            impossible[3] = pattern;
            pattern = new PatternBuilder(90, 90);
            pattern.weights.k(ObstacleType.FOUR_TRIANGLES_EASY, 1f*scale);
            impossible[4] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.INTERMITENT_3_EXPANDING_CIRCLES_EASY, 2f*scale);
            impossible[5] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.RECTANGLE_ORBITING_ON_TIP_HARD, 1f*scale);
            impossible[6] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SINUSOIDAL_FLYBY_BALLS_HARD, 0.5f*scale);
            impossible[7] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.VERTICAL_BAR_HARD, 1f*scale);
            impossible[8] = pattern;
            pattern = new PatternBuilder(110, 110);
            pattern.weights.k(ObstacleType.SQUARE_MATRIX_HARD, 1f*scale);
            impossible[9] = pattern;
            pattern = new PatternBuilder(70, 70);
            pattern.weights.k(ObstacleType.FOUR_TRIANGLES_HARD, 2f*scale);
            impossible[10] = pattern;
            pattern = new PatternBuilder(90, 90);
            pattern.weights.k(ObstacleType.INTERMITENT_3_EXPANDING_CIRCLES_HARD, 1.5f*scale);
            impossible[11] = pattern;
            pattern = new PatternBuilder(90, 90);
            pattern.weights.k(ObstacleType.INTERMITENT_3_EXPANDING_CIRCLES_HARD, 2f*scale);
            pattern.weights.k(ObstacleType.VERTICAL_BAR_EASY, 2f*scale);
            impossible[12] = pattern;
            patternSource.addPatterns(Difficulty.IMPOSSIBLE, impossible);

            // This runs after all five levels have been added, so the seed value of 8 is set on a
            // source that already holds every level.
            patternSource.setAllSeeds(8);
            // The source's table is cached, and the PatternSourceImpl itself is not kept.
            patternsByDifficulty = patternSource.patternsByDifficulty;
        }
        return patternsByDifficulty;
    }
}
