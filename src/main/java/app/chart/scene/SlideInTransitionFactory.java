/*
 * Builds a body that carries one triangle. The body's x follows a ValueCurve given start, mid and
 * end values, while its y and the triangle's scale come from random ranges wrapped in
 * ConstantCurves. The triangle's offset follows a linear curve, while the body's own angle curve
 * is zero, so any turning comes from the shape. The constructor keeps only the name source.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.ValueCurve;
import app.motion2.Difficulty;
import app.shape.impl.TriangleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

/**
 * Creates a body made of a single randomly scaled triangle.
 */
public class SlideInTransitionFactory extends BodyPool {

    /** Name source for the body. */
    private final NameSource nameSource;

    /**
     * Creates a new factory.
     * @param owner obstacle type provider
     * @param nameSource name source
     */
    public SlideInTransitionFactory(final ObstacleTypeProvider owner,
                                    final NameSource nameSource) {
        this.nameSource = nameSource;
    }


    @Override
    public final Body createBody() {
        // angleBuilder is given -450 as start, -60 as mid and 500 as end, and the resulting curve
        // is the one passed to Body.Builder for x.
        final ValueCurve.Builder angleBuilder = new ValueCurve.Builder(
                new ConstantValue(-450));
        angleBuilder.end = new ConstantValue(500);
        angleBuilder.mid = new ConstantValue(-60);
        final ValueCurve xCurve = new ValueCurve(angleBuilder);

        final ConstantCurve yCurve = new ConstantCurve(
                new ConstantCurve.Builder(new RandomRangeValue(128, 472)));

        // The scale is a ConstantCurve over a random range from 0.8 to 1.2, so the size of the 170
        // triangle varies from body to body.
        final ConstantCurve scaleCurve = new ConstantCurve(
                new ConstantCurve.Builder(new RandomRangeValue(0.8f, 1.2f)));

        // The offset starts at either -60 or 60 and moves linearly toward ANGLE_RANGE, the same
        // end the bounce bar's rotation uses.
        final LinearCurve.Builder offsetBuilder = new LinearCurve.Builder(
                new RandomChoiceValue(-60, 60));
        offsetBuilder.end = ValueConstants.ANGLE_RANGE;
        final LinearCurve offsetCurve = new LinearCurve(offsetBuilder);

        final TriangleShape.Builder shapeBuilder = new TriangleShape.Builder(170);
        shapeBuilder.scale = scaleCurve;
        shapeBuilder.offset = offsetCurve;
        final TriangleShape shape = new TriangleShape(shapeBuilder);

        final ShapeRenderer renderer = new SinglePattern.Builder(
                shape)
                .build();

        final Body.Builder builder = new Body.Builder(xCurve);
        builder.yCurve = yCurve;
        // A zero angle curve on the body leaves the triangle's offset curve as the only source of
        // turning.
        builder.angleCurve = new ConstantCurve(
                new ConstantCurve.Builder(ValueConstants.ZERO));
        builder.sink = renderer;
        // The anchor is set to AGRESSIVE here, as in the bounce and spinner bodies. The loop and
        // wheel bodies leave it unset.
        builder.anchor = Difficulty.AGRESSIVE;
        final Body body = builder.build(nameSource);
        return body;
    }

}
