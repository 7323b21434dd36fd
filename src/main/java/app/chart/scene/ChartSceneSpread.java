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
 * Square obstacle whose width and height follow repeating periodic curves.
 */
public class ChartSceneSpread
        extends BodyPool {

    /** Level settings; the speed feeds the size curves. */
    public final ObstacleTypeProvider config;
    /** Passed to the body builder when the body is built. */
    public final NameSource context;

    public ChartSceneSpread(ObstacleTypeProvider config, NameSource context) {
        this.config = config;
        this.context = context;
    }

    /**
     * Builds and returns a new pulsing-square {@link Body}.
     *
     * @return a fully constructed pulsing-square body
     */
    @Override
    public Body createBody() {
        // The range of 150 to 250 is higher than ChartSceneWide's 20 to 100 but uses the same
        // offset of 90.
        final LinearCurve.Builder xBuilder = new LinearCurve.Builder(new RandomRangeValue(150.0f, 250.0f));
        xBuilder.offset = new ConstantValue(90.0f);
        final Body.Builder builder = new Body.Builder(new LinearCurve(xBuilder));
        builder.yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138.0f, 462.0f)));
        // The angle setup matches ChartSceneWide's: a choice of -100 or 100 with an ANGLE_RANGE
        // offset.
        final LinearCurve.Builder x = new LinearCurve.Builder(new RandomChoiceValue(-100.0f, 100.0f));
        x.offset = ValueConstants.ANGLE_RANGE;
        builder.angleCurve = new LinearCurve(x);

        // Both size curves use eight times the level speed; the width curve is offset by 90.
        final float speed = this.config.speed * 8.0f;
        // A level speed of 1.5 gives 12.0 for both curves. The multiply is done once, and both
        // builders use the same float.
        final PeriodicCurve.Builder height = new PeriodicCurve.Builder(
                new ConstantValue(0.9f),
                new ConstantValue(speed));
        height.repeat = true;
        final PeriodicCurve.Builder width = new PeriodicCurve.Builder(
                new ConstantValue(0.9f),
                new ConstantValue(speed));
        // Height has no offset, so this offset of 90 is the only difference between the two
        // builders.
        width.offset = new ConstantValue(90.0f);
        width.repeat = true;
        // The 130 by 130 base makes the shape a square before the width and height curves are
        // assigned.
        final RectangleShape.Builder shape = new RectangleShape.Builder(130.0f, 130.0f);
        shape.width = new PeriodicCurve(width);
        // Width and height may be assigned in either order, but both must be set before the
        // RectangleShape is created from the builder below.
        shape.height = new PeriodicCurve(height);

        builder.sink = new SinglePattern.Builder(new RectangleShape(shape)).build();
        return builder.build(this.context);
    }
}
