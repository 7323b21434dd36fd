/*
 * Builds a body carrying one rectangle whose x follows a SpringCurve starting at -40, with both
 * other base values at half the library width. The body's y is a random value from 128 to 472, and
 * the rectangle's height field is replaced by a choice of 2, 4 or 6. The library is used only for
 * its width, which is read on each call.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.shape.impl.RectangleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

/**
 * Creates a spring-driven body carrying a single rectangle.
 */
public class WheelTransitionFactory extends BodyPool {

    /** Obstacle placement library. */
    private final ObstacleLibrary lib;

    /** Name source for the body. */
    private final NameSource nameSource;

    /**
     * Creates a new factory.
     * @param library library
     * @param nameSource name source
     */
    public WheelTransitionFactory(final ObstacleLibrary library,
                                  final NameSource nameSource) {
        this.lib = library;
        this.nameSource = nameSource;
    }

    @Override
    public final Body createBody() {
        // With a library width of 800, width / 2.0f gives 400 for both the second and third spring
        // arguments.
        final float width = lib.width;
        final SpringCurve.Builder angleBuilder = new SpringCurve.Builder(
                new ConstantValue(-40),
                new ConstantValue(width / 2.0f),
                new ConstantValue(width / 2.0f));
        // A stiffness of 80 is set on the builder before new SpringCurve receives it.
        angleBuilder.stiffness = new ConstantValue(80);
        final SpringCurve xCurve = new SpringCurve(angleBuilder);

        final ConstantCurve yCurve = new ConstantCurve(
                new ConstantCurve.Builder(new RandomRangeValue(128, 472)));

        final ConstantCurve offsetCurve = new ConstantCurve(
                new ConstantCurve.Builder(ValueConstants.ZERO));

        // This constant curve over 2, 4 or 6 becomes the rectangle builder's height, replacing the
        // fixed value given to the 30 by 30 builder.
        final ConstantCurve radiusCurve = new ConstantCurve(
                new ConstantCurve.Builder(new RandomChoiceValue(2, 4, 6)));

        final RectangleShape.Builder shapeBuilder = new RectangleShape.Builder(30, 30);
        shapeBuilder.height = radiusCurve;
        final RectangleShape shape = new RectangleShape(shapeBuilder);

        final ShapeRenderer renderer = new SinglePattern.Builder(
                shape)
                .build();

        final Body.Builder builder = new Body.Builder(xCurve);
        builder.yCurve = yCurve;
        // The angle stays at ZERO for the whole life of the body.
        builder.angleCurve = offsetCurve;
        builder.sink = renderer;
        // No anchor is assigned, unlike the bounce, slide-in and spinner bodies.
        final Body body = builder.build(nameSource);
        return body;
    }

}
