/*
 * Builds one obstacle body on each createBody call by turning value sources into motion curves. It
 * also wires a pulsing rectangle into a LinePattern renderer and hands curves and renderer to a
 * Body.Builder. provider.scale is read on every call, so each new body uses whatever scale the
 * provider holds at that moment. The name source is kept only to be passed to build.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.motion2.Difficulty;
import app.shape.impl.RectangleShape;
import app.shape.pattern.LinePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class BounceTransitionFactory extends BodyPool {

    /** Obstacle type provider. */
    private final ObstacleTypeProvider provider;

    /** Name source for the body. */
    private final NameSource nameSource;

    /**
     * Creates a new factory.
     * @param provider obstacle type provider
     * @param nameSource name source
     */
    public BounceTransitionFactory(final ObstacleTypeProvider provider,
                                    final NameSource nameSource) {
        this.provider = provider;
        this.nameSource = nameSource;
    }

    @Override
    public final Body createBody() {
        // The x curve starts at a random value from 50 to 120 and moves linearly to 90.
        final LinearCurve.Builder xBuilder = new LinearCurve.Builder(
                new RandomRangeValue(50, 120));
        xBuilder.end = new ConstantValue(90);
        final LinearCurve xCurve = new LinearCurve(xBuilder);

        // The y curve is a ConstantCurve over a random range, so each body's y value lies between
        // 138 and 462.
        final ConstantCurve yCurve = new ConstantCurve(
                new ConstantCurve.Builder(new RandomRangeValue(138, 462)));

        // The rotation starts at exactly -100 or 100 and moves linearly toward ANGLE_RANGE.
        final LinearCurve.Builder rotationBuilder = new LinearCurve.Builder(
                new RandomChoiceValue(-100, 100));
        rotationBuilder.end = ValueConstants.ANGLE_RANGE;
        final LinearCurve rotation = new LinearCurve(rotationBuilder);

        // The periodic curve runs between 1 and 4 times provider.scale, with a period of 0.2 and
        // mirrored set. With a scale of 1.5 the upper value is 6.
        final PeriodicCurve.Builder scaleBuilder = new PeriodicCurve.Builder(
                new ConstantValue(1),
                new ConstantValue(4 * provider.scale));
        scaleBuilder.period = new ConstantValue(0.2f);
        scaleBuilder.mirrored = true;
        final PeriodicCurve scaleCurve = new PeriodicCurve(scaleBuilder);

        final RectangleShape.Builder shapeBuilder = new RectangleShape.Builder(20, 80);
        // Assigning the periodic curve to the builder's height field makes the rectangle's height
        // follow that curve instead of a fixed number.
        shapeBuilder.height = scaleCurve;
        final RectangleShape shape = new RectangleShape(shapeBuilder);

        // The renderer, not the rectangle itself, becomes the body's sink, so the values 3 and the
        // constant 80 curve handed to LinePattern shape what is drawn.
        final LinePattern renderer = new LinePattern(new LinePattern.Builder(
                shape, 3,
                new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(80)))));

        // The x curve goes to the Body.Builder constructor, while y, angle, sink and anchor are
        // assigned as fields. build is called only after all of them are set.
        final Body.Builder builder = new Body.Builder(xCurve);
        builder.yCurve = yCurve;
        builder.angleCurve = rotation;
        builder.sink = renderer;
        builder.anchor = Difficulty.AGRESSIVE;
        final Body body = builder.build(nameSource);
        return body;
    }

}
