/*
 * Builds, per call, a Body whose motor is a LinearCurve seeded between 150 and 250 with end 0. Its
 * angle stays at zero, and its y is random. The sink is ten circles of distance 20 arranged by a
 * CirclePattern. The pattern's own curve runs from -120 with end 120, so that curve belongs to the
 * pattern while the body's angle curve does not change.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.impl.CircleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class RingScene extends BodyPool {
    public final NameSource context;

    public RingScene(ObstacleTypeProvider size, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        // This curve goes to the CirclePattern as its third argument.
        var rotationBuilder = new LinearCurve.Builder(new ConstantValue(-120));
        rotationBuilder.end = new ConstantValue(120);
        var rotation = new LinearCurve(rotationBuilder);
        // The motor's seed is drawn from 150 to 250.
        var speed = new RandomRangeValue(150, 250F);
        var motorBuilder = new LinearCurve.Builder(speed);
        motorBuilder.end = new ConstantValue(0);
        var motor = new LinearCurve(motorBuilder);
        // Bounds are 128 and 472.
        var y = new RandomRangeValue(160-32, 640-168);
        var yCurve = new ConstantCurve(new ConstantCurve.Builder(y));
        var rotationCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        var radius = new ConstantValue(20);
        var distance = new ConstantCurve(new ConstantCurve.Builder(radius));
        var circle = new CircleShape(new CircleShape.Builder(distance));
        // The count argument is 10, and every circle is the same CircleShape instance.
        var shape = new CirclePattern(new CirclePattern.Builder(circle, 10, rotation));
        var builder = new Body.Builder(motor);
        builder.yCurve = yCurve;
        builder.angleCurve = rotationCurve;
        builder.sink = shape;
        return builder.build(context);
    }
}
