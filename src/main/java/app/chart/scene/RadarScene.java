/*
 * Builds, per call, a Body that moves on a LinearCurve seeded with -20 and ending at 40. Its y is
 * random and its angle curve is a constant 90. The sink places two triangles with a CirclePattern
 * whose radius curve is a symmetric PeriodicCurve. That curve's amplitude is twice the bias field
 * of the ObstaclePatterns2 config, read on each call.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.impl.TriangleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;

public class RadarScene extends BodyPool {
    public final ObstaclePatterns2 config;
    public final NameSource context;

    public RadarScene(ObstaclePatterns2 config, NameSource context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public Body createBody() {
        var size = 20F;
        // A bias of 5 gives an amplitude of 10.
        var oval = config.bias * 2;
        var rotation = new ConstantValue(size);
        var amplitude = new ConstantValue(oval);
        // Seeded with 20 and the doubled bias; phase 18 and symmetric are set on the builder
        // before the curve is built.
        var motor2Builder = new PeriodicCurve.Builder(rotation, amplitude);
        motor2Builder.phase = new ConstantValue(18F);
        motor2Builder.symmetric = true;
        var motor2 = new PeriodicCurve(motor2Builder);
        var motorBuilder = new LinearCurve.Builder(new ConstantValue(-size));
        motorBuilder.end = new ConstantValue(size * 2);
        var motor = new LinearCurve(motorBuilder);
        // Bounds are 108 and 492.
        var y = new RandomRangeValue(160-52, 640-148);
        var yCurve = new ConstantCurve(new ConstantCurve.Builder(y));
        var speed = new ConstantValue(90F);
        var rotationCurve = new ConstantCurve(new ConstantCurve.Builder(speed));
        var radius = new ConstantValue(30);
        var circle = new ConstantCurve(new ConstantCurve.Builder(radius));
        // The triangle builder gets 60, and its offset is a constant curve of 30.
        var triangleBuilder = new TriangleShape.Builder(30 * 2);
        triangleBuilder.offset = circle;
        var rectangle = new TriangleShape(triangleBuilder);
        // motor2 is the pattern's radius curve, not the body's motor.
        var shape = new CirclePattern(new CirclePattern.Builder(rectangle, 2, motor2));
        var builder = new Body.Builder(motor);
        builder.yCurve = yCurve;
        builder.angleCurve = rotationCurve;
        builder.sink = shape;
        return builder.build(context);
    }
}
