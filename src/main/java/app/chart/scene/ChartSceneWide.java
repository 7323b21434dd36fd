package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.RectangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

/**
 * Rectangular obstacle whose width follows a repeating periodic curve.
 */
public class ChartSceneWide
        extends BodyPool {

    /** Level settings; the speed feeds the width curve. */
    public final ObstacleLevels    config;
    /** Passed to the body builder when the body is built. */
    public final NameSource context;

    /**
     * Only the reference is kept; config.speed is read each time createBody runs, not when the
     * pool is constructed.
     */
    public ChartSceneWide(ObstacleLevels config, NameSource context) {
        this.config = config;
        this.context = context;
    }

    /**
     * Builds and returns a new wide-rectangle {@link Body}.
     *
     * @return a fully constructed rectangular-barrier body
     */
    @Override
    public Body createBody() {
        // Each call builds new curve and value objects, so no two bodies share curve state.
        final LinearCurve.Builder xBuilder = new LinearCurve.Builder(new RandomRangeValue(20.0f, 100.0f));
        xBuilder.offset = new ConstantValue(90.0f);
        final Body.Builder builder = new Body.Builder(new LinearCurve(xBuilder));
        builder.yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138.0f, 462.0f)));
        final LinearCurve.Builder x = new LinearCurve.Builder(new RandomChoiceValue(-100.0f, 100.0f));
        x.offset = ValueConstants.ANGLE_RANGE;
        builder.angleCurve = new LinearCurve(x);

        // The width repeats periodically; its second parameter is twice the level speed.
        final PeriodicCurve.Builder width = new PeriodicCurve.Builder(
                new ConstantValue(1.0f),
                new ConstantValue(this.config.speed * 2.0f));
        // With a level speed of 1.5 the second parameter above is 3.0. Damping and repeat must be
        // set on the builder before the PeriodicCurve is made from it below.
        width.damping = new ConstantValue(0.2f);
        width.repeat = true;
        final RectangleShape.Builder shape = new RectangleShape.Builder(20.0f, 100.0f);
        shape.width = new PeriodicCurve(width);

        // The RectangleShape is created from its builder here, so width has to be assigned to the
        // builder before this line.
        builder.sink = new SinglePattern.Builder(new RectangleShape(shape)).build();
        return builder.build(this.context);
    }

}
