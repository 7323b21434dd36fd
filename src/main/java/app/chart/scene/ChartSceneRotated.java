package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

/**
 * Single circular obstacle whose vertical position follows a bouncing spring curve.
 */
public class ChartSceneRotated
        extends BodyPool {

    /** Level settings; the spacing feeds the spring curve. */
    public final ObstacleLevelFactory config;
    /** Passed to the body builder when the body is built. */
    public final NameSource context;

    public ChartSceneRotated(ObstacleLevelFactory config, NameSource context) {
        this.config = config;
        this.context = context;
    }

    /**
     * Builds and returns a new spring-moved circle {@link Body}.
     *
     * @return a fully constructed spring-moved circle body
     */
    @Override
    public Body createBody() {
        final LinearCurve.Builder xBuilder = new LinearCurve.Builder(new RandomRangeValue(100.0f, 200.0f));
        xBuilder.offset = new ConstantValue(80.0f);
        final Body.Builder builder = new Body.Builder(new LinearCurve(xBuilder));
        // Both spring parameters are half of the level spacing.
        final float spacing = this.config.spacing;
        // With a spacing of 100 both parameters are 50. A spacing of 75 gives 37.5, because the
        // division is done in float.
        final SpringCurve.Builder y = new SpringCurve.Builder(
                new RandomChoiceValue(70.0f, -70.0f),
                new ConstantValue(spacing / 2.0f),
                new ConstantValue(spacing / 2.0f));
        // The start range is centred on 300 (188 + 412 = 600) and sits 50 inside the 138 to 462
        // range used by other pools.
        y.start = new RandomRangeValue(188.0f, 412.0f);
        y.bounce = true;
        builder.yCurve = new SpringCurve(y);
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        // The radius is a random 15 to 30 inside a ConstantCurve.
        final CircleShape shape = new CircleShape(
                new CircleShape.Builder(
                        new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(15.0f, 30.0f)))));
        builder.sink = new SinglePattern.Builder(shape).build();
        return builder.build(this.context);
    }

}
