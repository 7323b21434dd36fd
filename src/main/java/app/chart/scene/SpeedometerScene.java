/*
 * Builds, per call, a Body whose motor is the LinearCurve named rotator, seeded from 50 to 120
 * with end 90. The curve named motor, seeded with -100 or 100 toward ValueConstants.ANGLE_RANGE,
 * becomes the angle. The sink is one rectangle whose height follows a symmetric PeriodicCurve.
 * That curve's amplitude comes from the ObstacleTypeProvider field, read on each call, and the
 * body is anchored to Difficulty.AGRESSIVE.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.impl.RectangleShape;
import app.shape.pattern.SinglePattern;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SpeedometerScene extends BodyPool {
    public final ObstacleTypeProvider size;
    public final NameSource context;

    public SpeedometerScene(ObstacleTypeProvider size, NameSource context) {
        this.size = size;
        this.context = context;
    }

    @Override
    public Body createBody() {
        // rotator is the curve the body is built from.
        var rotation = new RandomRangeValue(50, 120);
        var rotatorBuilder = new LinearCurve.Builder(rotation);
        rotatorBuilder.end = new ConstantValue(90);
        var rotator = new LinearCurve(rotatorBuilder);
        // Bounds are 138 and 462.
        var y = new RandomRangeValue(160-22, 640-178);
        var yCurve = new ConstantCurve(new ConstantCurve.Builder(y));
        // The seed is either -100 or 100, so the angle runs in one of two directions.
        var speed = new RandomChoiceValue(-100, 100);
        var motorBuilder = new LinearCurve.Builder(speed);
        motorBuilder.end = ValueConstants.ANGLE_RANGE;
        var motor = new LinearCurve(motorBuilder);
        var period = 1.0F;
        // the rectangle's height oscillates with twice the provider's value as amplitude
        var amplitude = size.random * 2;
        // The period is 1.0 and the amplitude is the doubled value; a provider value of 15 gives
        // 30.
        var heightBuilder = new PeriodicCurve.Builder(new ConstantValue(period), new ConstantValue(amplitude));
        heightBuilder.phase = new ConstantValue(0.2F);
        heightBuilder.symmetric = true;
        var heightCurve = new PeriodicCurve(heightBuilder);
        // The builder gets 30 (160 - 130) and 120 (90 + 30), then its height field is set to the
        // periodic curve before the shape is built.
        var rectangleBuilder = new RectangleShape.Builder(160-130, 90+30);
        rectangleBuilder.height = heightCurve;
        var rectangle = new RectangleShape(rectangleBuilder);
        var shape = new SinglePattern.Builder(rectangle).build();
        var builder = new Body.Builder(rotator);
        builder.yCurve = yCurve;
        builder.angleCurve = motor;
        builder.sink = shape;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(context);
    }
}
