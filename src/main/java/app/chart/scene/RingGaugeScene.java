/*
 * Builds bodies of two circles whose size is a looping spring, placed by a circle pattern with a
 * constant 40 value. Both x and y follow periodic curves with the same first values, 40 and 1. The
 * y curve differs by an angle of 90 and a random range between 138 and 462, while x has a fixed
 * range of 50. The spring's second and third values are a quarter of ringSpec.size, read on each
 * call.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.CircleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class RingGaugeScene extends BodyPool {
    public final ObstacleLevelProvider ringSpec;

    public final NameSource layout;

    public RingGaugeScene(ObstacleLevelProvider ringSpec, NameSource layout) {
        this.ringSpec = ringSpec;
        this.layout = layout;
    }

    @Override
    public Body createBody() {
        ConstantCurve patternCurve = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(40.0F)));

        // Unlike the linear x movement in the dial and radial scenes, x here is periodic around a
        // range of 50.
        PeriodicCurve.Builder positionBuilder = new PeriodicCurve.Builder(new ConstantValue(40.0F), new ConstantValue(1.0F));
        positionBuilder.range = new ConstantValue(50.0F);
        PeriodicCurve position = new PeriodicCurve(positionBuilder);

        PeriodicCurve.Builder yCurveBuilder = new PeriodicCurve.Builder(new ConstantValue(40.0F), new ConstantValue(1.0F));
        yCurveBuilder.angle = new ConstantValue(90.0F);
        // The random range is the only random input to y, so bodies differ in height but share the
        // same timing values.
        yCurveBuilder.range = new RandomRangeValue(138.0F, 462.0F);
        PeriodicCurve yCurve = new PeriodicCurve(yCurveBuilder);

        // The rotation runs linearly from 360 to ValueConstants.ANGLE_RANGE.
        LinearCurve.Builder rotationBuilder = new LinearCurve.Builder(new ConstantValue(360.0F));
        rotationBuilder.end = ValueConstants.ANGLE_RANGE;
        LinearCurve rotation = new LinearCurve(rotationBuilder);

        ConstantValue springStart = new ConstantValue(5.0F);
        // With a ringSpec size of 20, both spring values are 5, equal to the start value of 5.
        float size = ringSpec.size;
        SpringCurve.Builder springBuilder = new SpringCurve.Builder(
                springStart,
                new ConstantValue(size * 0.25F),
                new ConstantValue(size * 0.25F)
        );
        springBuilder.damping = new ConstantValue(20.0F);
        // Looping is set only on this scene's spring; the needle scene's springs leave it unset.
        springBuilder.looping = true;
        SpringCurve spring = new SpringCurve(springBuilder);

        // The circle's size curve is the spring itself, so its radius follows the spring instead
        // of a constant.
        CircleShape shape = new CircleShape(new CircleShape.Builder(spring));

        CirclePattern pattern = new CirclePattern(new CirclePattern.Builder(shape, 2, patternCurve));

        Body.Builder builder = new Body.Builder(position);
        builder.yCurve = yCurve;
        builder.angleCurve = rotation;
        builder.sink = pattern;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(layout);
    }
}
