/*
 * Builds a body drawn as a CirclePattern of rectangles. The per-element angle is derived from the
 * obstacle factory's count, and the body's angle curve starts from a fraction of that angle. The
 * body's x comes from a linear curve over random choices and its y from a random range. The
 * constant 50 curve built as xCurve is handed to the pattern rather than to the body.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion2.Difficulty;
import app.shape.impl.RectangleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

/**
 * Creates a circular pattern of two bars.
 */
public class SpinnerTransitionFactory extends BodyPool {

    /** Obstacle factory. */
    private final ObstacleFactory factory;

    /** Name source for the body. */
    private final NameSource nameSource;

    /**
     * Creates a new factory.
     * @param factory obstacle factory
     * @param nameSource name source
     */
    public SpinnerTransitionFactory(final ObstacleFactory factory,
                                    final NameSource nameSource) {
        this.factory = factory;
        this.nameSource = nameSource;
    }

    @Override
    public Body createBody() {
        // The curve built here starts at 0 or 20 and ends at a one-element choice holding 50. It
        // is passed to Body.Builder as the body's x curve.
        final RandomChoiceValue angleValue = new RandomChoiceValue(0, 20);
        final LinearCurve.Builder angleBuilder = new LinearCurve.Builder(angleValue);
        angleBuilder.end = new RandomChoiceValue(new float[] {50});
        final LinearCurve angleCurve = new LinearCurve(angleBuilder);

        final ConstantCurve yCurve = new ConstantCurve(
                new ConstantCurve.Builder(new RandomRangeValue(108, 492)));

        final ConstantCurve xCurve = new ConstantCurve(
                new ConstantCurve.Builder(new ConstantValue(50)));

        // factory.count is read on every call, and 360 is split evenly: a count of 4 gives 90 and
        // a count of 3 gives 120. Because the division is in float, a count of zero yields
        // infinity rather than an exception.
        final float elementNumber = factory.count;
        final float elementAngle = 360 / elementNumber;

        final LinearCurve elementAngleCurve = new LinearCurve(
                new LinearCurve.Builder(new ConstantValue(elementAngle)));

        // The oscillation starts at minus a quarter of the element angle (a count of 4 gives
        // -22.5) and moves toward 0 or 180.
        final LinearCurve.Builder oscillationBuilder = new LinearCurve.Builder(
                new ConstantValue(-0.25f * elementAngle));
        oscillationBuilder.end = new RandomChoiceValue(0, 180);
        final LinearCurve oscillationAngleCurve = new LinearCurve(oscillationBuilder);

        final RectangleShape shape = new RectangleShape(
                new RectangleShape.Builder(50, 30));

        // CirclePattern receives the rectangle, 2 and the constant 50 curve, and its angle is then
        // set to the element-angle curve. The 2 and the angle taken from factory.count are
        // therefore independent values.
        final CirclePattern.Builder rendererBuilder = new CirclePattern.Builder(
                shape,
                2,
                xCurve);
        rendererBuilder.angle = elementAngleCurve;
        final CirclePattern renderer = new CirclePattern(rendererBuilder);

        final Body.Builder builder = new Body.Builder(angleCurve);
        builder.yCurve = yCurve;
        // The oscillation curve drives the body's angle.
        builder.angleCurve = oscillationAngleCurve;
        builder.sink = renderer;
        builder.anchor = Difficulty.AGRESSIVE;
        final Body body = builder.build(nameSource);
        return body;
    }
}
