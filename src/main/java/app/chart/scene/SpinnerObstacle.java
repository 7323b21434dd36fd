/*
 * Builds a circle obstacle on each createBody call. The circle's size follows a damped
 * SpringCurve, and the spring range is the one part of the body that depends on the level. The
 * body moves on a LinearCurve from a RandomRangeValue of 0 to 120 toward -20, takes a fixed y from
 * 138 to 462, and keeps angle zero. obstacleType labels the built body.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SpinnerObstacle extends BodyPool
{
    public final ObstacleLevelProvider level;
    public final NameSource obstacleType;

    public SpinnerObstacle( ObstacleLevelProvider level, NameSource obstacleType )
    {
        this.level = level;
        this.obstacleType = obstacleType;
    }

    @Override
    public Body createBody()
    {
        // The start is a RandomRangeValue of 0 to 120, and the fixed end of -20 lies below even
        // the lowest start.
        LinearCurve.Builder movementBuilder = new LinearCurve.Builder( new RandomRangeValue( 0, 120 ) );
        movementBuilder.end = new ConstantValue( -20 );
        LinearCurve movement = new LinearCurve( movementBuilder );

        ConstantCurve yCurve = new ConstantCurve( new ConstantCurve.Builder( new RandomRangeValue( 138, 462 ) ) );
        ConstantCurve rotation = new ConstantCurve( new ConstantCurve.Builder( ValueConstants.ZERO ) );

        // The second and third spring values add up to level.scale * 4; scale 1 gives 0.1 and 3.9,
        // and scale 0.5 gives 0.1 and 1.9.
        SpringCurve.Builder springBuilder = new SpringCurve.Builder( new ConstantValue( 40 ),
            new ConstantValue( 0.1f ), new ConstantValue( level.scale * 4 - 0.1f ) );
        // Damping, start and end are set on the builder before the SpringCurve is made from it, so
        // the size curve uses a damping of -30 and runs from 15 to 120.
        springBuilder.damping = new ConstantValue( -30f );
        springBuilder.start = new ConstantValue( 15 );
        springBuilder.end = new ConstantValue( 120 );

        // Unlike the ring obstacle, the spring here drives the size of a single CircleShape
        // through a SinglePattern.
        ShapeRenderer sink = new SinglePattern.Builder(
            new CircleShape( new CircleShape.Builder( new SpringCurve( springBuilder ) ) ) ).build();

        Body.Builder body = new Body.Builder( movement );
        body.yCurve = yCurve;
        body.angleCurve = rotation;
        body.sink = sink;
        return body.build( obstacleType );
    }
}
