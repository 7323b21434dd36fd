/*
 * Builds bodies of two circles of constant size 20, placed by a mirrored circle pattern and moving
 * linearly from x 50 to 160 at a random height between 188 and 412. Each body gets a tilt of
 * either 45 or -45. The pattern curve's second value is dialSpec.size times eight, read on every
 * call, so bodies made after a size change use the new value.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.CircleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class RadialGaugeScene extends BodyPool {
    /**
     * Only its size field is read, once per createBody call.
     */
    public final ObstaclePatterns2 dialSpec;

    public final NameSource layout;

    public RadialGaugeScene(ObstaclePatterns2 dialSpec, NameSource layout) {
        this.dialSpec = dialSpec;
        this.layout = layout;
    }

    @Override
    public Body createBody() {
        // The first value is fixed at 120. With a dialSpec size of 3, the second value is 24.
        PeriodicCurve.Builder patternCurveBuilder = new PeriodicCurve.Builder(
                new ConstantValue(120.0F), new ConstantValue(dialSpec.size * 8.0F)
        );
        // Angle, range and mirroring are all set on the builder before the curve is constructed
        // from it.
        patternCurveBuilder.angle = new ConstantValue(90.0F);
        patternCurveBuilder.range = new ConstantValue(20.0F);
        patternCurveBuilder.mirrored = true;
        PeriodicCurve patternCurve = new PeriodicCurve(patternCurveBuilder);

        LinearCurve.Builder positionBuilder = new LinearCurve.Builder(new ConstantValue(50.0F));
        positionBuilder.end = new ConstantValue(160.0F);
        LinearCurve position = new LinearCurve(positionBuilder);

        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(188.0F, 412.0F)));
        // The tilt is picked from two choices, 45 or -45, and wrapped in a constant curve.
        ConstantCurve rotation = new ConstantCurve(new ConstantCurve.Builder(new RandomChoiceValue(45.0F, -45.0F)));
        ConstantCurve sizeCurve = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(20.0F)));

        CircleShape shape = new CircleShape(new CircleShape.Builder(sizeCurve));

        CirclePattern pattern = new CirclePattern(new CirclePattern.Builder(shape, 2, patternCurve));

        Body.Builder builder = new Body.Builder(position);
        builder.yCurve = yCurve;
        builder.angleCurve = rotation;
        builder.sink = pattern;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(layout);
    }
}
