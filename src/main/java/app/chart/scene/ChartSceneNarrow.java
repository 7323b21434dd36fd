package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.CircleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

/**
 * Single circular obstacle at a fixed horizontal position, flagged as
 * {@link Difficulty#AGRESSIVE}.
 */
public class ChartSceneNarrow
        extends BodyPool {

    /** Passed to the body builder when the body is built. */
    public final NameSource context;

    public ChartSceneNarrow(ObstacleCatalog catalog, NameSource context) {
        this.context = context;
    }

    /**
     * Builds and returns a new narrow-circle {@link Body}.
     *
     * @return a fully constructed narrow-circle body
     */
    @Override
    public Body createBody() {
        final LinearCurve.Builder xBuilder = new LinearCurve.Builder(new RandomRangeValue(-10.0f, 40.0f));
        xBuilder.offset = new ConstantValue(20.0f);
        final Body.Builder builder = new Body.Builder(new LinearCurve(xBuilder));
        // The range is centred on 300 (108 + 492 = 600), like the 138 to 462 range used by other
        // pools, but 30 wider on each side.
        builder.yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108.0f, 492.0f)));
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        final LinearCurve.Builder radius = new LinearCurve.Builder(new ConstantValue(100.0f));
        // Base, scale and offset are all constant values, so every body from this pool gets the
        // same radius curve. Only the x and y values are random.
        radius.scale = new ConstantValue(18.0f);
        radius.offset = ValueConstants.ZERO;
        final CircleShape shape = new CircleShape(new CircleShape.Builder(new LinearCurve(radius)));
        builder.sink = new SinglePattern.Builder(shape).build();
        // The anchor has to be set before build(), as build reads the finished builder.
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(this.context);
    }

}
