/*
 * Holds the obstacle catalogue of one game mode and builds two lazily cached tables from it.
 * getPatternWeights fills obstacleFactories with one BodyPool per ObstacleType, each built with
 * this object. getPatternsByDifficulty lists, for each Difficulty tier, templates that pair
 * ObstacleType keys with weights scaled by the scale given to the constructor. The keys in the
 * templates are the same enum constants used as keys in obstacleFactories. Both tables are built
 * on the first call and the same object is returned on later calls.
 */
package app.chart.scene;

import app.game.play.Difficulty;
import app.game.play.Pattern;
import app.game.play.PatternSource;
import app.motion.BodyPool;
import app.motion.BodySource;
import app.motion.NameSource;

public class ObstaclePatterns2 extends DecorBase
{
    /**
     * Stays null until the first getPatternsByDifficulty call, and that null is what makes the
     * method build the table.
     */
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> patternsByDifficulty;
    public static ObstaclePatterns2 instance;

    /**
     * Starts empty and is filled on the first getPatternWeights call. The same object is returned
     * on every call, so callers share its contents.
     */
    public c.c.a.v.w<NameSource, BodySource> obstacleFactories = new c.c.a.v.w<>();

    public ObstaclePatterns2( float scale )
    {
        // The scale stored by the superclass is the base for every weight set in
        // getPatternsByDifficulty.
        super( scale );
    }

    @Override
    public c.c.a.v.w<NameSource, BodySource> getPatternWeights()
    {
        // A zero in obstacleFactories.b makes this call build the table; when it is not zero the
        // table is returned as it stands.
        if( obstacleFactories.b == 0 )
        {
            // Each of the twelve ObstacleType constants has its own case below, so the default
            // branch is only reached if a constant is added to the enum without a matching case.
            for( ObstacleType type : ObstacleType.values() )
            {
                BodyPool factory;
                switch( type )
                {
                    case THREE_BY_THREE_TRIANGLES_EASY:
                        // Every factory gets this object as its first argument and the enum
                        // constant as its NameSource, so bodies it builds can be named after their
                        // type.
                        factory = new KnobScene( this, type );
                        break;
                    case THREE_BY_THREE_TRIANGLES_HARD:
                        factory = new SpeedGaugeSpec( this, type );
                        break;
                    case HASH_EASY:
                        factory = new SpinnerFactory( this, type );
                        break;
                    case HASH_HARD:
                        factory = new RadarScene( this, type );
                        break;
                    case RHOMBUS_EASY:
                        factory = new HillBackdrop( this, type );
                        break;
                    case RHOMBUS_HARD:
                        factory = new BarChartView( this, type );
                        break;
                    case COLLAPSING_5_CIRCLES_EASY:
                        factory = new BarChartScreen( this, type );
                        break;
                    case COLLAPSING_5_CIRCLES_HARD:
                        factory = new MountainBackdrop( this, type );
                        break;
                    case BALL_AGAINST_BALL_EASY:
                        factory = new RadialGaugeScene( this, type );
                        break;
                    case BALL_AGAINST_BALL_HARD:
                        factory = new SinusoidalLayout( this, type );
                        break;
                    case GROWING_CIRCLE_EASY:
                        factory = new DialGaugeSpec( this, type );
                        break;
                    case GROWING_CIRCLE_HARD:
                        factory = new StageOneLayout( this, type );
                        break;
                    default:
                        // Throwing here stops the build partway: the types handled so far stay in
                        // obstacleFactories.
                        throw new IllegalArgumentException( "ObstacleType not handled " + type );
                }

                // Each type is passed to k once, with its factory, using the constant as the key
                // the pattern templates refer to.
                obstacleFactories.k( type, factory );
            }
        }

        return obstacleFactories;
    }

    @Override
    public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> getPatternsByDifficulty()
    {
        // The first call builds every tier; later calls return the cached table without reading
        // scale again.
        if( patternsByDifficulty == null )
        {
            // The source collects templates tier by tier. Only its patternsByDifficulty field is
            // kept, after all five tiers have been added and the seeds set.
            PatternSource.PatternSourceImpl source = new PatternSource.PatternSourceImpl();
            Pattern.PatternBuilder pattern;

            // Each array is sized to the exact number of templates written into it. Adding a
            // template without growing the array throws ArrayIndexOutOfBoundsException, and
            // growing it without filling the new slot leaves a null entry.
            Pattern.Template[] easy = new Pattern.Template[5];
            // Every template in this method uses 120, 120. A new builder is made before each slot
            // is filled, so reusing the pattern variable never makes two slots share one builder.
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.THREE_BY_THREE_TRIANGLES_EASY, scale );
            easy[0] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            // Weights are scale times a factor; with scale 2 this HASH_EASY entry gets 3.0, twice
            // the 2.0 that easy[0] gives THREE_BY_THREE_TRIANGLES_EASY.
            pattern.weights.k( ObstacleType.HASH_EASY, scale * 1.5f );
            easy[1] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.COLLAPSING_5_CIRCLES_EASY, scale * 1.5f );
            easy[2] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.RHOMBUS_EASY, scale );
            easy[3] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_EASY, scale * 1.5f );
            easy[4] = pattern;
            // EASY uses only the _EASY types, one per template.
            source.addPatterns( Difficulty.EASY, easy );

            Pattern.Template[] medium = new Pattern.Template[7];
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_EASY, scale );
            medium[0] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.BALL_AGAINST_BALL_EASY, scale * 2.5f );
            medium[1] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            // HASH_HARD is the only _HARD type in the MEDIUM tier.
            pattern.weights.k( ObstacleType.HASH_HARD, scale );
            medium[2] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.COLLAPSING_5_CIRCLES_EASY, scale );
            medium[3] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.RHOMBUS_EASY, scale * 0.75f );
            medium[4] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.HASH_EASY, scale );
            medium[5] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.RHOMBUS_EASY, scale * 1.5f );
            // This template gets two weights, one for each type, and the same goes for every later
            // template that calls k twice.
            pattern.weights.k( ObstacleType.THREE_BY_THREE_TRIANGLES_EASY, scale * 2.0f );
            medium[6] = pattern;
            source.addPatterns( Difficulty.MEDIUM, medium );

            // HARD mixes single hard types with pairs that put an _EASY type beside a _HARD one.
            Pattern.Template[] hard = new Pattern.Template[7];
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_HARD, scale );
            hard[0] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.BALL_AGAINST_BALL_EASY, scale * 2.0f );
            hard[1] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.RHOMBUS_HARD, scale * 0.75f );
            hard[2] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.COLLAPSING_5_CIRCLES_HARD, scale );
            hard[3] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.COLLAPSING_5_CIRCLES_EASY, scale * 1.5f );
            pattern.weights.k( ObstacleType.HASH_EASY, scale * 2.0f );
            hard[4] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.RHOMBUS_EASY, scale );
            pattern.weights.k( ObstacleType.HASH_HARD, scale * 2.0f );
            hard[5] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_EASY, scale * 1.5f );
            pattern.weights.k( ObstacleType.HASH_HARD, scale * 2.0f );
            hard[6] = pattern;
            source.addPatterns( Difficulty.HARD, hard );

            // HARDER has eight templates. Its last two pair two types, with weight factors of 2.0
            // and 2.0, then 1.8 and 2.2.
            Pattern.Template[] harder = new Pattern.Template[8];
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.BALL_AGAINST_BALL_HARD, scale * 3.0f );
            harder[0] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.THREE_BY_THREE_TRIANGLES_HARD, scale );
            harder[1] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.HASH_HARD, scale * 0.8f );
            harder[2] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.RHOMBUS_HARD, scale * 0.6f );
            harder[3] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.COLLAPSING_5_CIRCLES_EASY, scale * 0.8f );
            harder[4] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_HARD, scale * 0.75f );
            harder[5] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.BALL_AGAINST_BALL_EASY, scale * 2.0f );
            pattern.weights.k( ObstacleType.RHOMBUS_HARD, scale * 2.0f );
            harder[6] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_HARD, scale * 1.8f );
            pattern.weights.k( ObstacleType.THREE_BY_THREE_TRIANGLES_HARD, scale * 2.2f );
            harder[7] = pattern;
            source.addPatterns( Difficulty.HARDER, harder );

            // IMPOSSIBLE holds 19 templates. Slots 0 to 11 give each of the twelve ObstacleType
            // constants a template of its own, and slots 12 to 18 pair two types each.
            Pattern.Template[] impossible = new Pattern.Template[19];
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.THREE_BY_THREE_TRIANGLES_EASY, scale * 0.5f );
            impossible[0] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.THREE_BY_THREE_TRIANGLES_HARD, scale * 0.8f );
            impossible[1] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.RHOMBUS_EASY, scale * 0.5f );
            impossible[2] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.RHOMBUS_HARD, scale * 0.5f );
            impossible[3] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.HASH_EASY, scale * 0.5f );
            impossible[4] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.HASH_HARD, scale * 0.5f );
            impossible[5] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.COLLAPSING_5_CIRCLES_EASY, scale * 0.75f );
            impossible[6] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.COLLAPSING_5_CIRCLES_HARD, scale );
            impossible[7] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.BALL_AGAINST_BALL_EASY, scale * 1.5f );
            impossible[8] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.BALL_AGAINST_BALL_HARD, scale * 2.5f );
            impossible[9] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            // The lowest factor in the method, 0.3, goes here, so GROWING_CIRCLE_EASY alone gets
            // less weight than any other single-type template in this tier.
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_EASY, scale * 0.3f );
            impossible[10] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_HARD, scale * 0.4f );
            impossible[11] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.THREE_BY_THREE_TRIANGLES_EASY, scale );
            pattern.weights.k( ObstacleType.BALL_AGAINST_BALL_EASY, scale * 2.0f );
            impossible[12] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.HASH_EASY, scale );
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_HARD, scale * 2.0f );
            impossible[13] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.COLLAPSING_5_CIRCLES_HARD, scale * 2.2f );
            pattern.weights.k( ObstacleType.HASH_HARD, scale * 1.8f );
            impossible[14] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.COLLAPSING_5_CIRCLES_EASY, scale * 2.2f );
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_HARD, scale * 1.8f );
            impossible[15] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.BALL_AGAINST_BALL_EASY, scale * 2.0f );
            pattern.weights.k( ObstacleType.RHOMBUS_EASY, scale * 1.5f );
            impossible[16] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_EASY, scale );
            pattern.weights.k( ObstacleType.HASH_HARD, scale * 2.0f );
            impossible[17] = pattern;
            pattern = new Pattern.PatternBuilder( 120, 120 );
            pattern.weights.k( ObstacleType.GROWING_CIRCLE_EASY, scale * 1.3f );
            pattern.weights.k( ObstacleType.THREE_BY_THREE_TRIANGLES_HARD, scale * 1.7f );
            impossible[18] = pattern;
            source.addPatterns( Difficulty.IMPOSSIBLE, impossible );
            // Seeds are set after every tier has been added, so the call reaches all five tiers.
            // Moving it above an addPatterns call would leave that call's templates out of it.
            source.setAllSeeds( 8 );

            // Only source.patternsByDifficulty is kept; source itself is dropped once this method returns.
            patternsByDifficulty = source.patternsByDifficulty;
        }

        // This returns the cached table itself, so a change made by a caller shows up on every
        // later call.
        return patternsByDifficulty;
    }

    /**
     * The twelve constants come in _EASY and _HARD pairs, and they serve both as keys in
     * obstacleFactories and as keys in the template weights.
     */
    public static enum ObstacleType implements NameSource
    {
        THREE_BY_THREE_TRIANGLES_EASY, THREE_BY_THREE_TRIANGLES_HARD,
        RHOMBUS_EASY, RHOMBUS_HARD,
        HASH_EASY, HASH_HARD,
        COLLAPSING_5_CIRCLES_EASY, COLLAPSING_5_CIRCLES_HARD,
        BALL_AGAINST_BALL_EASY, BALL_AGAINST_BALL_HARD,
        GROWING_CIRCLE_EASY, GROWING_CIRCLE_HARD;

        /**{@inheritDoc}*/
        @Override
        public String getName() {
            // The returned name is the constant's identifier, so a body from the HASH_EASY factory
            // is named HASH_EASY.
            return name();
        }
    }
}
