/*
 * Builds each obstacle body as a pair of triangles placed by a ring pattern, whose curve repeats
 * on a looping periodic cycle sized from the owner's scale. The body follows a linear curve built
 * from -20, sits at a random y, and has a fixed rotation of 90. Each body carries the obstacle
 * type given to the constructor.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.TriangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;

public class SpinnerFactory extends BodyPool {
    public final ObstaclePatterns2 owner;
    public final NameSource obstacleType;

    public SpinnerFactory(ObstaclePatterns2 owner, NameSource obstacleType) {
        this.owner = owner;
        this.obstacleType = obstacleType;
    }

    @Override
    public Body createBody() {
        // The second value is twice the owner's scale at build time, so with scale 2.5 it is 5.0.
        PeriodicCurve.Builder periodicBuilder = new PeriodicCurve.Builder(new ConstantValue(10.0F), new ConstantValue(owner.scale * 2.0F));
        // The period is 12, longer than the 10 that RotatingSquareFactory uses, and looping makes
        // the curve repeat.
        periodicBuilder.period = new ConstantValue(12.0F);
        periodicBuilder.looping = true;
        PeriodicCurve periodicCurve = new PeriodicCurve(periodicBuilder);
        // Only the -20 value is given to the linear curve; nothing else is set on its builder.
        LinearCurve anchor = new LinearCurve(new LinearCurve.Builder(new ConstantValue(-20.0F)));
        // The y range of 108 to 492 is wider than the 138 to 462 range the circle factories use.
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108.0F, 492.0F)));
        ConstantCurve rotation = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(90.0F)));
        ConstantCurve offset = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(30.0F)));
        // Each triangle is built with the value 40 and gets a constant offset of 30.
        TriangleShape.Builder triangleBuilder = new TriangleShape.Builder(40.0F);
        triangleBuilder.offset = offset;
        TriangleShape triangle = new TriangleShape(triangleBuilder);
        // Two copies of the single triangle go into the ring pattern, and the periodic curve
        // drives that pattern, not the triangle itself.
        CirclePattern sink = new CirclePattern(new CirclePattern.Builder(triangle, 2, periodicCurve));
        Body.Builder bodyBuilder = new Body.Builder(anchor);
        bodyBuilder.yCurve = yCurve;
        bodyBuilder.angleCurve = rotation;
        bodyBuilder.sink = sink;
        return bodyBuilder.build(obstacleType);
    }
}
