/*
 * Produces a bar fixed at x 50 whose y follows two linear curves joined by a SequenceCurve. The
 * bar is drawn through a single-shape renderer with a zero angle. The constructor keeps only the
 * name source; its level factory argument is not stored.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SequenceCurve;
import app.shape.impl.RectangleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.ValueConstants;

/**
 * Creates a bar whose vertical motion is two linear segments in sequence.
 */
public class LoopTransitionFactory extends BodyPool {

    /** Name source for the body. */
    private final NameSource nameSource;

    /**
     * Creates a new factory.
     * @param provider level factory
     * @param nameSource name source
     */
    public LoopTransitionFactory(final ObstacleLevelFactory provider,
                                 final NameSource nameSource) {
        this.nameSource = nameSource;
    }

    @Override
    public final Body createBody() {
        // The x curve stays fixed at 50.
        final ConstantCurve xCurve = new ConstantCurve(
                new ConstantCurve.Builder(new ConstantValue(50)));

        // One RandomChoiceValue instance is assigned to both segments' choices field, so both
        // halves draw from the same set of 148, 452 and 300.
        final RandomChoiceValue gap = new RandomChoiceValue(148, 452, 300);

        final LinearCurve.Builder firstBuilder = new LinearCurve.Builder(
                new ConstantValue(500));
        firstBuilder.choices = gap;
        final LinearCurve first = new LinearCurve(firstBuilder);

        // The second segment starts at -500 and ends at 600, while the first sets only a start of
        // 500. SequenceCurve receives first before second, so swapping the arguments would reverse
        // the segment order.
        final LinearCurve.Builder secondBuilder = new LinearCurve.Builder(
                new ConstantValue(-500));
        secondBuilder.choices = gap;
        secondBuilder.end = new ConstantValue(600);
        final LinearCurve second = new LinearCurve(secondBuilder);

        final SequenceCurve trajectory = new SequenceCurve(first, second);

        final ConstantCurve offsetCurve = new ConstantCurve(
                new ConstantCurve.Builder(ValueConstants.ZERO));

        // The rectangle keeps the builder's 20 and 120 with no curve overrides, unlike the bounce
        // bar, whose height is replaced by a periodic curve.
        final RectangleShape shape = new RectangleShape(
                new RectangleShape.Builder(20, 120));

        final ShapeRenderer renderer = new SinglePattern.Builder(shape)
                .build();

        final Body.Builder builder = new Body.Builder(xCurve);
        builder.yCurve = trajectory;
        // The angle is always ZERO.
        builder.angleCurve = offsetCurve;
        builder.sink = renderer;
        final Body body = builder.build(nameSource);
        return body;
    }

}
