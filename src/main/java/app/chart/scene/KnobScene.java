/*
 * Builds, per call, a Body driven by linear curves. Its motor starts from a RandomRangeValue
 * between -50 and 50 with end 60, and its angle runs from -120 toward ValueConstants.ANGLE_RANGE.
 * The sink is a grid of triangles whose spacing on both axes is one constant curve of 50, while
 * each triangle's offset is its own LinearCurve of 240.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.impl.TriangleShape;
import app.shape.pattern.GridPattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class KnobScene extends BodyPool {
    public final NameSource context;

    public KnobScene(ObstaclePatterns2 config, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        // size sets both the grid spacing and the half-width of the motor's random start, so
        // changing it moves both at once.
        var size = 50F;
        var shake = new ConstantValue(size);
        // This single curve object is passed as both grid distances below.
        var distance2 = new ConstantCurve(new ConstantCurve.Builder(shake));
        var motor2Builder = new LinearCurve.Builder(new RandomRangeValue(-size, size));
        motor2Builder.end = new ConstantValue(60F);
        var motor2 = new LinearCurve(motor2Builder);
        // Bounds are 108 and 492.
        var y = new RandomRangeValue(160-52, 640-148);
        var yCurve = new ConstantCurve(new ConstantCurve.Builder(y));
        var speed = new ConstantValue(-120F);
        var motorBuilder = new LinearCurve.Builder(speed);
        motorBuilder.end = ValueConstants.ANGLE_RANGE;
        var motor = new LinearCurve(motorBuilder);
        var speed2 = new ConstantValue(240F);
        var xCurve = new LinearCurve(new LinearCurve.Builder(speed2));
        // The float literal makes this 20.0F.
        var triangleBuilder = new TriangleShape.Builder(30 * 2 / 3F);
        triangleBuilder.offset = xCurve;
        var rectangle = new TriangleShape(triangleBuilder);
        // a 3 x 3 grid of triangles
        var shape = new GridPattern(GridPattern.Builder.create(rectangle, 3, 3, distance2, distance2));
        // The LinearCurve motor2 is what the body is built from.
        var builder = new Body.Builder(motor2);
        builder.yCurve = yCurve;
        // The body's angle is the curve from -120 toward ANGLE_RANGE; the variable named xCurve is
        // only the triangle offset.
        builder.angleCurve = motor;
        builder.sink = shape;
        return builder.build(context);
    }
}
