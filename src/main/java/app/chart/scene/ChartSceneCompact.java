package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

/**
 * Single circular obstacle at a fixed horizontal position whose radius curve
 * has a random scale.
 */
public class ChartSceneCompact
        extends BodyPool {

    /** Passed to the body builder when the body is built. */
    public final NameSource context;

    public ChartSceneCompact(ObstacleLevelFactory factory, NameSource context) {
        this.context = context;
    }

    /**
     * Builds and returns a new compact-circle {@link Body}.
     *
     * @return a fully constructed compact-circle body
     */
    @Override
    public Body createBody() {
        final LinearCurve.Builder xBuilder = new LinearCurve.Builder(new RandomRangeValue(-100.0f, 100.0f));
        xBuilder.offset = new ConstantValue(80.0f);
        final Body.Builder builder = new Body.Builder(new LinearCurve(xBuilder));
        // Also centred on 300 (138 + 462 = 600), leaving 162 on each side.
        builder.yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138.0f, 462.0f)));
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        final LinearCurve.Builder radius = new LinearCurve.Builder(new ConstantValue(50.0f));
        radius.offset = ValueConstants.ZERO;
        // Unlike ChartSceneNarrow's fixed scale of 18, the scale here is a random 20 to 40 over a
        // base of 50. Offset and scale are separate fields, so their order does not matter as long
        // as both are set before the LinearCurve is built.
        radius.scale = new RandomRangeValue(20.0f, 40.0f);
        final CircleShape shape = new CircleShape(new CircleShape.Builder(new LinearCurve(radius)));
        builder.sink = new SinglePattern.Builder(shape).build();
        return builder.build(this.context);
    }

}
