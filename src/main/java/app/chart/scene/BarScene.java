/*
 * Builds a new Body on each createBody call for the pool it extends. The motor is a ValueCurve
 * built from fixed values, y comes from a RandomRangeValue, the angle is held at zero, and a
 * single CircleShape is the sink. Every value and curve is created fresh inside the call, so
 * bodies share no such objects. The stored NameSource is passed to each build.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.ValueCurve;
import app.shape.impl.CircleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class BarScene extends BodyPool {
    public final NameSource context;

    public BarScene(ObstaclePatterns patterns, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        // The ValueCurve is seeded with 200, and its builder gets start 50 and end -230 before the
        // curve is constructed from it.
        var rotation = new ConstantValue(200F);
        var motorBuilder = new ValueCurve.Builder(rotation);
        motorBuilder.end = new ConstantValue(-230F);
        motorBuilder.start = new ConstantValue(50);
        var motor = new ValueCurve(motorBuilder);
        // The y bounds passed are 108 and 492.
        var y = new RandomRangeValue(108, 492F);
        var yCurve = new ConstantCurve(new ConstantCurve.Builder(y));
        // A fixed 20 becomes the circle's distance curve.
        var radius = new ConstantValue(20);
        var distance = new ConstantCurve(new ConstantCurve.Builder(radius));
        var shape = new CircleShape(new CircleShape.Builder(distance));
        var renderer = new SinglePattern.Builder(shape).build();
        var builder = new Body.Builder(motor);
        builder.yCurve = yCurve;
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        builder.sink = renderer;
        return builder.build(context);
    }
}
