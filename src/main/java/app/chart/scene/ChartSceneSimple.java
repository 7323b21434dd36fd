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
public class ChartSceneSimple
        extends BodyPool {

    /** Passed to the body builder when the body is built. */
    public final NameSource context;

    public ChartSceneSimple(ObstacleCatalog catalog, NameSource context) {
        this.context = context;
    }

    /**
     * Builds and returns a new simple-circle {@link Body}.
     *
     * @return a fully constructed simple-circle body
     */
    @Override
    public Body createBody() {
        final LinearCurve.Builder xBuilder = new LinearCurve.Builder(ValueConstants.ZERO);
        // The base is ZERO, so only the random 20 to 80 offset varies between bodies.
        xBuilder.offset = new RandomRangeValue(20.0f, 80.0f);
        final Body.Builder builder = new Body.Builder(new LinearCurve(xBuilder));
        // This y range matches ChartSceneNarrow's: centred on 300, from 192 below to 192 above.
        builder.yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108.0f, 492.0f)));
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        final LinearCurve.Builder radius = new LinearCurve.Builder(new ConstantValue(200.0f));
        // The base of 200 is four times ChartSceneCompact's 50, and the scale range of 50 to 100
        // is 2.5 times its 20 to 40.
        radius.scale = new RandomRangeValue(50.0f, 100.0f);
        radius.offset = ValueConstants.ZERO;
        final CircleShape shape = new CircleShape(new CircleShape.Builder(new LinearCurve(radius)));
        builder.sink = new SinglePattern.Builder(shape).build();
        return builder.build(this.context);
    }

}
