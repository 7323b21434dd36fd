/*
 * Builds a new obstacle body on each createBody call. The body moves along a LinearCurve that ends
 * at 50, takes a fixed y from a RandomRangeValue of 138 to 462, and is held at angle 90. Its sink
 * is a CirclePattern of 20 by 20 rectangles driven by a repeating SpringCurve. Only that spring
 * reads the level, and obstacleType labels the built body.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.RectangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;

public class CircleRingObstacle extends BodyPool
{
    public final ObstacleLevels level;
    public final NameSource obstacleType;

    public CircleRingObstacle( ObstacleLevels level, NameSource obstacleType )
    {
        this.level = level;
        this.obstacleType = obstacleType;
    }

    @Override
    public Body createBody()
    {
        // The start is a RandomRangeValue of 60 to 80 and the end stays fixed at 50, so only the
        // start differs between bodies.
        LinearCurve.Builder movementBuilder = new LinearCurve.Builder( new RandomRangeValue( 60, 80 ) );
        movementBuilder.end = new ConstantValue( 50 );
        LinearCurve movement = new LinearCurve( movementBuilder );

        ConstantCurve yCurve = new ConstantCurve( new ConstantCurve.Builder( new RandomRangeValue( 138, 462 ) ) );
        ConstantCurve rotation = new ConstantCurve( new ConstantCurve.Builder( new ConstantValue( 90 ) ) );

        RectangleShape.Builder rectangleBuilder = new RectangleShape.Builder( 20, 20 );
        rectangleBuilder.offset = new ConstantCurve( new ConstantCurve.Builder( new ConstantValue( 45 ) ) );
        RectangleShape rectangle = new RectangleShape( rectangleBuilder );

        // The spring's last two values split level.scale into a quarter and three quarters; scale
        // 4 gives 1 and 3. Multiplying before dividing keeps the second value whole for such a
        // scale.
        SpringCurve.Builder springBuilder = new SpringCurve.Builder( new ConstantValue( 15 ),
            new ConstantValue( level.scale / 4 ), new ConstantValue( level.scale * 3 / 4 ) );
        springBuilder.start = new ConstantValue( 18 );
        // With repeats set, the spring feeding the ring does not settle after one run, and it
        // starts from 18 rather than from the builder's first value of 15.
        springBuilder.repeats = true;

        CirclePattern ring = new CirclePattern(
            new CirclePattern.Builder( rectangle, 4, new SpringCurve( springBuilder ) ) );

        Body.Builder body = new Body.Builder( movement );
        body.yCurve = yCurve;
        body.angleCurve = rotation;
        body.sink = ring;
        // Every field must be set on the builder before build; obstacleType is passed so the body
        // carries the name of the type that made it.
        return body.build( obstacleType );
    }
}
