/*
 * Supplies two lazily built tables to the DecorBase methods it overrides: one body pool per
 * ObstacleType, and groups of pattern builders keyed by Difficulty. getPatternWeights fills
 * obstacles on a call that finds obstacles.b at 0. On that call it pairs each enum constant with
 * its own pool class, built with this catalog and the constant. getPatternsByDifficulty builds
 * every group once into a PatternSourceImpl and keeps only its patternsByDifficulty, so later
 * calls return that same object. Every pattern value is the inherited scale times a fixed factor,
 * so scale must hold its final value before the first call to getPatternsByDifficulty.
 */
package app.chart.scene;

import app.game.play.Difficulty;
import app.game.play.Pattern;
import app.game.play.PatternSource;
import app.motion.BodyPool;
import app.motion.BodySource;
import app.motion.NameSource;

/**
 * Presets different types of obstacle patterns, choosing appropriate ones for the difficulty
 */
public class ObstacleCatalog extends DecorBase {
    /**
     * Function sources by type name, can generate the actual obstacles as needed
     */
    public final c.c.a.v.w<NameSource, BodySource> obstacles = new c.c.a.v.w<>();
    
    /**
     * List of patterns by difficulty, built on first use
     */
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> patterns;
    
    /**
     * Public and static; nothing in this class assigns it, so any value it holds is set by outside
     * code.
     */
    public static ObstacleCatalog instance;
    
    /**
     * The difficulty goes straight to DecorBase and is not read here; the pattern values below
     * depend only on scale and fixed factors.
     */
    public ObstacleCatalog(float difficulty) {
        super(difficulty);
    }
    
    /**
     * Despite its name, this returns no numbers: it passes each ObstacleType, as the NameSource,
     * with a BodyPool, as the BodySource, to obstacles.k, then returns obstacles.
     */
    @Override
    public c.c.a.v.w<NameSource, BodySource> getPatternWeights() {
        // filled once with one source per obstacle type
        if (obstacles.b == 0)
            for (ObstacleType type : ObstacleType.values()) {
                // The guard above tests only obstacles.b, so the loop runs on any call where that
                // still reads 0; values() yields the constants in declaration order, each normal
                // variant before its hard one.
                BodyPool obstacle;
                // Twelve cases for twelve constants, each with a different pool class; the hard
                // variants get classes of their own rather than a flag.
                switch(type) {
                    case ROTATING_RECTANGLE:
                        obstacle = new RingGaugeFactory(this, type);
                        break;
                    case ROTATING_RECTANGLE_HARD:
                        obstacle = new ProgressRingFactory(this, type);
                        break;
                    case MINI_CIRCLES:
                        obstacle = new ChartSceneSimple(this, type);
                        break;
                    case MINI_CIRCLES_HARD:
                        obstacle = new TrackStage(this, type);
                        break;
                    case FALLING_BRICKS:
                        obstacle = new ExitTransition(this, type);
                        break;
                    case FALLING_BRICKS_HARD:
                        obstacle = new SimpleGauge(this, type);
                        break;
                    case ASTERISK:
                        obstacle = new SpinnerObstacleFactory(this, type);
                        break;
                    case ASTERISK_HARD:
                        obstacle = new DualCirclesObstacle(this, type);
                        break;
                    case CIRCULAR_CORONA:
                        obstacle = new RotatingBadgeScene(this, type);
                        break;
                    case CIRCULAR_CORONA_HARD:
                        obstacle = new ChartSceneNarrow(this, type);
                        break;
                    case BOUNCY_BALL:
                        obstacle = new ProgressAnimationFactory(this, type);
                        break;
                    case BOUNCY_BALL_HARD:
                        obstacle = new PendulumObstacle(this, type);
                        break;
                    default:
                        // Reached only by a constant with no case above; a new ObstacleType
                        // without a case makes the call throw after the earlier constants have
                        // already been passed to obstacles.k.
                        throw new IllegalArgumentException("ObstacleType not handled "+type);
                }
                obstacles.k(type, obstacle);
            }
        // The same field object comes back on every call, so callers share it.
        return obstacles;
    }
    
    /**
     * Builds the pattern groups on the first call and caches them; each builder gets one or two
     * ObstacleType entries through weights.k, each valued at scale times a factor, so with scale 1
     * easyRectangle stores 2 for ROTATING_RECTANGLE, and with scale 0.5 it stores 1.
     */
    @Override
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> getPatternsByDifficulty() {
        // patterns is public and not final, so a caller that sets it back to null causes a full
        // rebuild with fresh builders and the scale current at that call.
        if (patterns == null) {
            // Collects every difficulty group; only its patternsByDifficulty outlives this call.
            PatternSource.PatternSourceImpl impl = new PatternSource.PatternSourceImpl();
            
            // Every builder takes two equal arguments: 120 for most, and 110 only for the three
            // patterns whose sole type is CIRCULAR_CORONA_HARD (easyCorona, hardCorona,
            // impossibleCoronaHard).
            Pattern.PatternBuilder easyRectangle = new Pattern.PatternBuilder(120, 120);
            easyRectangle.weights.k(ObstacleType.ROTATING_RECTANGLE, scale * 2);
            Pattern.PatternBuilder easyCircles = new Pattern.PatternBuilder(120, 120);
            easyCircles.weights.k(ObstacleType.MINI_CIRCLES, scale * 1);
            Pattern.PatternBuilder easyAsterisk = new Pattern.PatternBuilder(120, 120);
            easyAsterisk.weights.k(ObstacleType.ASTERISK, scale * 1.5f);
            Pattern.PatternBuilder easyCorona = new Pattern.PatternBuilder(110, 110);
            // EASY takes the hard corona variant here at scale * 2, while its other four patterns
            // use normal variants.
            easyCorona.weights.k(ObstacleType.CIRCULAR_CORONA_HARD, scale * 2);
            Pattern.PatternBuilder easyBall = new Pattern.PatternBuilder(120, 120);
            easyBall.weights.k(ObstacleType.BOUNCY_BALL, scale * 2);
            // EASY gets five single-type patterns with no falling-bricks type of either kind; the
            // array's element type is Pattern.Builder, so each PatternBuilder goes in as that
            // supertype.
            impl.addPatterns(Difficulty.EASY, new Pattern.Builder[] {
                easyRectangle,
                easyCircles,
                easyAsterisk,
                easyCorona,
                easyBall
            });
            
            // MEDIUM uses the hard rectangle, circles, asterisk and ball variants but the normal
            // corona and bricks, six single-type patterns in all.
            Pattern.PatternBuilder mediumRectangle = new Pattern.PatternBuilder(120, 120);
            mediumRectangle.weights.k(ObstacleType.ROTATING_RECTANGLE_HARD, scale * 1.75f);
            Pattern.PatternBuilder mediumCircles = new Pattern.PatternBuilder(120, 120);
            mediumCircles.weights.k(ObstacleType.MINI_CIRCLES_HARD, scale * 1.5f);
            Pattern.PatternBuilder mediumAsterisk = new Pattern.PatternBuilder(120, 120);
            mediumAsterisk.weights.k(ObstacleType.ASTERISK_HARD, scale * 2);
            Pattern.PatternBuilder mediumCorona = new Pattern.PatternBuilder(120, 120);
            mediumCorona.weights.k(ObstacleType.CIRCULAR_CORONA, scale * 2);
            Pattern.PatternBuilder mediumBricks = new Pattern.PatternBuilder(120, 120);
            mediumBricks.weights.k(ObstacleType.FALLING_BRICKS, scale * 2);
            Pattern.PatternBuilder mediumBall = new Pattern.PatternBuilder(120, 120);
            mediumBall.weights.k(ObstacleType.BOUNCY_BALL_HARD, scale * 2);
            impl.addPatterns(Difficulty.MEDIUM, new Pattern.Builder[] {
                mediumRectangle,
                mediumCircles,
                mediumAsterisk,
                mediumCorona,
                mediumBricks,
                mediumBall
            });
            
            // HARD uses normal variants except for corona and bricks, and each of the five types
            // it shares with EASY has a smaller factor here: ROTATING_RECTANGLE is scale * 1.25
            // against scale * 2 in EASY.
            Pattern.PatternBuilder hardRectangle = new Pattern.PatternBuilder(120, 120);
            hardRectangle.weights.k(ObstacleType.ROTATING_RECTANGLE, scale * 1.25f);
            Pattern.PatternBuilder hardCircles = new Pattern.PatternBuilder(120, 120);
            hardCircles.weights.k(ObstacleType.MINI_CIRCLES, scale * 0.8f);
            Pattern.PatternBuilder hardAsterisk = new Pattern.PatternBuilder(120, 120);
            hardAsterisk.weights.k(ObstacleType.ASTERISK, scale * 1);
            Pattern.PatternBuilder hardCorona = new Pattern.PatternBuilder(110, 110);
            hardCorona.weights.k(ObstacleType.CIRCULAR_CORONA_HARD, scale * 1.25f);
            Pattern.PatternBuilder hardBall = new Pattern.PatternBuilder(120, 120);
            hardBall.weights.k(ObstacleType.BOUNCY_BALL, scale * 1.5f);
            Pattern.PatternBuilder hardBricks = new Pattern.PatternBuilder(120, 120);
            hardBricks.weights.k(ObstacleType.FALLING_BRICKS_HARD, scale * 1.5f);
            // The last two HARD patterns each hold two entries with separate factors: with scale
            // 1, hardCoronaAsterisk stores 3 for CIRCULAR_CORONA and 2.5 for ASTERISK_HARD.
            Pattern.PatternBuilder hardCoronaAsterisk = new Pattern.PatternBuilder(120, 120);
            hardCoronaAsterisk.weights.k(ObstacleType.CIRCULAR_CORONA, scale * 3);
            hardCoronaAsterisk.weights.k(ObstacleType.ASTERISK_HARD, scale * 2.5f);
            Pattern.PatternBuilder hardCirclesRectangle = new Pattern.PatternBuilder(120, 120);
            hardCirclesRectangle.weights.k(ObstacleType.MINI_CIRCLES, scale * 2.5f);
            hardCirclesRectangle.weights.k(ObstacleType.ROTATING_RECTANGLE_HARD, scale * 3);
            // HARD has eight patterns: six single-type and two paired.
            impl.addPatterns(Difficulty.HARD, new Pattern.Builder[] {
                hardRectangle,
                hardCircles,
                hardAsterisk,
                hardCorona,
                hardBall,
                hardBricks,
                hardCoronaAsterisk,
                hardCirclesRectangle
            });
            
            // HARDER keeps MEDIUM's variant choice for each of its six single-type patterns, each
            // at a smaller factor (rectangle 1.5 against 1.75), and then adds two paired patterns
            // that both include a falling-bricks type.
            Pattern.PatternBuilder harderRectangle = new Pattern.PatternBuilder(120, 120);
            harderRectangle.weights.k(ObstacleType.ROTATING_RECTANGLE_HARD, scale * 1.5f);
            Pattern.PatternBuilder harderCircles = new Pattern.PatternBuilder(120, 120);
            harderCircles.weights.k(ObstacleType.MINI_CIRCLES_HARD, scale * 1);
            Pattern.PatternBuilder harderAsterisk = new Pattern.PatternBuilder(120, 120);
            harderAsterisk.weights.k(ObstacleType.ASTERISK_HARD, scale * 1.2f);
            Pattern.PatternBuilder harderCorona = new Pattern.PatternBuilder(120, 120);
            harderCorona.weights.k(ObstacleType.CIRCULAR_CORONA, scale * 1.25f);
            Pattern.PatternBuilder harderBricks = new Pattern.PatternBuilder(120, 120);
            harderBricks.weights.k(ObstacleType.FALLING_BRICKS, scale * 1.25f);
            Pattern.PatternBuilder harderBall = new Pattern.PatternBuilder(120, 120);
            harderBall.weights.k(ObstacleType.BOUNCY_BALL_HARD, scale * 1.25f);
            Pattern.PatternBuilder harderAsteriskBricks = new Pattern.PatternBuilder(120, 120);
            harderAsteriskBricks.weights.k(ObstacleType.ASTERISK, scale * 3);
            harderAsteriskBricks.weights.k(ObstacleType.FALLING_BRICKS, scale * 2.5f);
            Pattern.PatternBuilder harderBallBricks = new Pattern.PatternBuilder(120, 120);
            harderBallBricks.weights.k(ObstacleType.BOUNCY_BALL, scale * 2.5f);
            harderBallBricks.weights.k(ObstacleType.FALLING_BRICKS_HARD, scale * 3);
            impl.addPatterns(Difficulty.HARDER, new Pattern.Builder[] {
                harderRectangle,
                harderCircles,
                harderAsterisk,
                harderCorona,
                harderBricks,
                harderBall,
                harderAsteriskBricks,
                harderBallBricks
            });
            
            // IMPOSSIBLE has one single-type pattern for each of the twelve constants and then
            // four paired ones, sixteen in all; the single-type factors run from scale * 0.6 to
            // scale * 1.25.
            Pattern.PatternBuilder impossibleRectangle = new Pattern.PatternBuilder(120, 120);
            impossibleRectangle.weights.k(ObstacleType.ROTATING_RECTANGLE, scale * 1);
            Pattern.PatternBuilder impossibleRectangleHard = new Pattern.PatternBuilder(120, 120);
            impossibleRectangleHard.weights.k(ObstacleType.ROTATING_RECTANGLE_HARD, scale * 1.25f);
            Pattern.PatternBuilder impossibleCircles = new Pattern.PatternBuilder(120, 120);
            impossibleCircles.weights.k(ObstacleType.MINI_CIRCLES, scale * 0.6f);
            Pattern.PatternBuilder impossibleCirclesHard = new Pattern.PatternBuilder(120, 120);
            impossibleCirclesHard.weights.k(ObstacleType.MINI_CIRCLES_HARD, scale * 0.8f);
            Pattern.PatternBuilder impossibleAsterisk = new Pattern.PatternBuilder(120, 120);
            impossibleAsterisk.weights.k(ObstacleType.ASTERISK, scale * 0.75f);
            Pattern.PatternBuilder impossibleAsteriskHard = new Pattern.PatternBuilder(120, 120);
            impossibleAsteriskHard.weights.k(ObstacleType.ASTERISK_HARD, scale * 1);
            Pattern.PatternBuilder impossibleCorona = new Pattern.PatternBuilder(120, 120);
            impossibleCorona.weights.k(ObstacleType.CIRCULAR_CORONA, scale * 1);
            Pattern.PatternBuilder impossibleCoronaHard = new Pattern.PatternBuilder(110, 110);
            impossibleCoronaHard.weights.k(ObstacleType.CIRCULAR_CORONA_HARD, scale * 1);
            Pattern.PatternBuilder impossibleBricks = new Pattern.PatternBuilder(120, 120);
            impossibleBricks.weights.k(ObstacleType.FALLING_BRICKS, scale * 1);
            Pattern.PatternBuilder impossibleBricksHard = new Pattern.PatternBuilder(120, 120);
            impossibleBricksHard.weights.k(ObstacleType.FALLING_BRICKS_HARD, scale * 1);
            Pattern.PatternBuilder impossibleBall = new Pattern.PatternBuilder(120, 120);
            impossibleBall.weights.k(ObstacleType.BOUNCY_BALL, scale * 1);
            Pattern.PatternBuilder impossibleBallHard = new Pattern.PatternBuilder(120, 120);
            impossibleBallHard.weights.k(ObstacleType.BOUNCY_BALL_HARD, scale * 1);
            Pattern.PatternBuilder impossibleCoronaAsterisk = new Pattern.PatternBuilder(120, 120);
            impossibleCoronaAsterisk.weights.k(ObstacleType.CIRCULAR_CORONA, scale * 2.5f);
            impossibleCoronaAsterisk.weights.k(ObstacleType.ASTERISK_HARD, scale * 2);
            // The only pair in any group whose two entries share one factor, scale * 2.5 each.
            Pattern.PatternBuilder impossibleBallRectangle = new Pattern.PatternBuilder(120, 120);
            impossibleBallRectangle.weights.k(ObstacleType.BOUNCY_BALL_HARD, scale * 2.5f);
            impossibleBallRectangle.weights.k(ObstacleType.ROTATING_RECTANGLE_HARD, scale * 2.5f);
            Pattern.PatternBuilder impossibleAsteriskBricks = new Pattern.PatternBuilder(120, 120);
            impossibleAsteriskBricks.weights.k(ObstacleType.ASTERISK, scale * 2.5f);
            impossibleAsteriskBricks.weights.k(ObstacleType.FALLING_BRICKS, scale * 2);
            Pattern.PatternBuilder impossibleBallBricks = new Pattern.PatternBuilder(120, 120);
            impossibleBallBricks.weights.k(ObstacleType.BOUNCY_BALL, scale * 2);
            impossibleBallBricks.weights.k(ObstacleType.FALLING_BRICKS_HARD, scale * 2.5f);
            impl.addPatterns(Difficulty.IMPOSSIBLE, new Pattern.Builder[] {
                impossibleRectangle,
                impossibleRectangleHard,
                impossibleCircles,
                impossibleCirclesHard,
                impossibleAsterisk,
                impossibleAsteriskHard,
                impossibleCorona,
                impossibleCoronaHard,
                impossibleBricks,
                impossibleBricksHard,
                impossibleBall,
                impossibleBallHard,
                impossibleCoronaAsterisk,
                impossibleBallRectangle,
                impossibleAsteriskBricks,
                impossibleBallBricks
            });
            // Runs after all five addPatterns calls and before the result is read out, with the
            // same argument on every rebuild.
            impl.setAllSeeds(8);
            // Assigning patterns ends the lazy build, so later calls skip to the return; the impl
            // itself is not kept.
            patterns = impl.patternsByDifficulty;
        }
        
        return patterns;
    }
    
    /**
     * Obstacle types, each in a normal and a hard variant
     */
    public enum ObstacleType implements NameSource {
        /**
         * Declared in normal/hard pairs; this order is the order getPatternWeights visits them, so
         * reordering changes the order of obstacles.k calls but not which pool each constant gets.
         */
        ROTATING_RECTANGLE,
        ROTATING_RECTANGLE_HARD,
        MINI_CIRCLES,
        MINI_CIRCLES_HARD,
        FALLING_BRICKS,
        FALLING_BRICKS_HARD,
        ASTERISK,
        ASTERISK_HARD,
        CIRCULAR_CORONA,
        CIRCULAR_CORONA_HARD,
        BOUNCY_BALL,
        BOUNCY_BALL_HARD
        ;

        /**
         * Returns the declared identifier, such as "BOUNCY_BALL_HARD", so renaming a constant
         * changes the name every NameSource user sees.
         */
        @Override
        public String getName() {
            return name();
        }
    }
}
