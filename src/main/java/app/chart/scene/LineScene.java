/*
 * Builds, per createBody call, a Body whose motor is a ValueCurve of fixed values, whose y is
 * drawn from a RandomRangeValue, and whose angle stays zero. The sink is one CircleShape whose
 * distance follows a LinearCurve rather than a constant. Everything is rebuilt on each call, and
 * only the stored NameSource is passed on to the build.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.ValueCurve;
import app.shape.impl.CircleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class LineScene extends BodyPool {
    public final NameSource context;

    public LineScene(ObstaclePatterns patterns, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        // Seeded with 200, with start 50 and end -230 set on the builder.
        var rotation = new ConstantValue(200F);
        var motorBuilder = new ValueCurve.Builder(rotation);
        motorBuilder.end = new ConstantValue(-230F);
        motorBuilder.start = new ConstantValue(50);
        var motor = new ValueCurve(motorBuilder);
        // Bounds are 108 and 492.
        var y = new RandomRangeValue(108, 492F);
        var yCurve = new ConstantCurve(new ConstantCurve.Builder(y));
        // The circle's distance curve is seeded with 4, with end 8.
        var speed = new ConstantValue(4);
        var distanceBuilder = new LinearCurve.Builder(speed);
        distanceBuilder.end = new ConstantValue(8);
        var distance = new LinearCurve(distanceBuilder);
        var circle = new CircleShape(new CircleShape.Builder(distance));
        var renderer = new SinglePattern.Builder(circle).build();
        var builder = new Body.Builder(motor);
        builder.yCurve = yCurve;
        // The angle curve wraps ValueConstants.ZERO.
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        builder.sink = renderer;
        return builder.build(context);
    }
}
