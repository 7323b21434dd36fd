package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.WaveCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.CircleShape;
import app.motion2.Difficulty;
import app.shape.value.CachedValue;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

/**
 * Circular obstacle moving along a looping wave, flagged as {@link Difficulty#AGRESSIVE}.
 *
 * <p>Same structure as {@link ChartSceneAggressive}, with a random size and a different
 * wave parameter.
 */
public class ChartSceneFlipped
        extends BodyPool {

    /** Passed to the body builder when the body is built. */
    public final NameSource context;

    public ChartSceneFlipped(ObstacleFactory factory, NameSource context) {
        this.context = context;
    }

    /**
     * Builds and returns a new aggressive-oscillation circle {@link Body}.
     *
     * @return a fully constructed aggressive-oscillation body
     */
    @Override
    public Body createBody() {
        // The x range of -30 to 30 is symmetric around zero, so only the offset of 50 sets its
        // centre.
        final LinearCurve.Builder xBuilder = new LinearCurve.Builder(new RandomRangeValue(-30.0f, 30.0f));
        xBuilder.offset = new ConstantValue(50.0f);
        final Body.Builder builder = new Body.Builder(new LinearCurve(xBuilder));
        // The same value serves as the circle radius and, cached, as the wave amplitude.
        final RandomRangeValue size = new RandomRangeValue(20.0f, 30.0f);
        // ChartSceneAggressive passes -125 here, half of this value, and uses the same other two
        // arguments.
        final WaveCurve.Builder y = new WaveCurve.Builder(
                new RandomRangeValue(10.0f, 420.0f),
                -250.0f, 88.0f);
        // If either use of size got its own new RandomRangeValue(20, 30), the radius and the
        // amplitude would no longer be fed by the same object.
        y.amplitude = new CachedValue(size);
        y.loop = true;
        builder.yCurve = new WaveCurve(y);
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        final CircleShape shape = new CircleShape(
                new CircleShape.Builder(
                        new ConstantCurve(new ConstantCurve.Builder(size))));
        builder.sink = new SinglePattern.Builder(shape).build();
        // The anchor has to be set before build().
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(this.context);
    }

}
