/*
 * Builds bodies of four triangles set by a circle pattern, sliding linearly from x 50 to 160 at a
 * random height between 148 and 452. The pattern's periodic curve takes its second value from
 * gaugeSpec.size times eight. That size is read on each call, so a change to it affects only
 * bodies created afterwards. All curves and shapes are new for each body.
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
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class DialGaugeScene extends BodyPool {
    /**
     * Only its size field is read, once per createBody call.
     */
    public final ObstacleLibrary gaugeSpec;

    public final NameSource layout;

    public DialGaugeScene(ObstacleLibrary gaugeSpec, NameSource layout) {
        this.gaugeSpec = gaugeSpec;
        this.layout = layout;
    }

    @Override
    public Body createBody() {
        // The first value is fixed at 80 and the second scales with the spec size: a size of 5
        // gives 40.
        PeriodicCurve.Builder patternCurveBuilder = new PeriodicCurve.Builder(
                new ConstantValue(80.0F), new ConstantValue(gaugeSpec.size * 8.0F)
        );
        // One of four diagonal angles, each 90 apart, is chosen for the pattern curve.
        patternCurveBuilder.angle = new RandomChoiceValue(-45.0F, 45.0F, 135.0F, 225.0F);
        PeriodicCurve patternCurve = new PeriodicCurve(patternCurveBuilder);

        LinearCurve.Builder positionBuilder = new LinearCurve.Builder(new ConstantValue(50.0F));
        positionBuilder.end = new ConstantValue(160.0F);
        LinearCurve position = new LinearCurve(positionBuilder);

        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(148.0F, 452.0F)));
        ConstantCurve rotation = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        ConstantCurve offset = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(30.0F)));

        // All four triangles in the pattern come from this one shape, with its fixed offset of 30.
        TriangleShape.Builder shapeBuilder = new TriangleShape.Builder(40.0F);
        shapeBuilder.offset = offset;
        TriangleShape shape = new TriangleShape(shapeBuilder);

        CirclePattern pattern = new CirclePattern(new CirclePattern.Builder(shape, 4, patternCurve));

        Body.Builder builder = new Body.Builder(position);
        builder.yCurve = yCurve;
        builder.angleCurve = rotation;
        builder.sink = pattern;
        return builder.build(layout);
    }
}
