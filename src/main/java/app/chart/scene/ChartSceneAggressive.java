package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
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
 */
public class ChartSceneAggressive
        extends BodyPool {

    /** Passed to the body builder when the body is built. */
    public final NameSource context;

    public ChartSceneAggressive(ObstacleFactory factory, NameSource context) {
        this.context = context;
    }

    /**
     * Builds and returns a new aggressive-oscillation circle {@link Body}.
     *
     * @return a fully constructed aggressive-oscillation body
     */
    @Override
    public Body createBody() {
        // The curve given to the Body.Builder constructor is a ConstantCurve here, where most
        // other pools pass a LinearCurve.
        final Body.Builder builder =
                new Body.Builder(
                        new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(30.0f, 80.0f))));
        // The same value serves as the circle radius and, cached, as the wave amplitude.
        final ConstantValue size = new ConstantValue(20.0f);
        // ChartSceneFlipped passes -250 here, twice this magnitude, and uses the same other two
        // arguments.
        final WaveCurve.Builder y = new WaveCurve.Builder(
                new RandomRangeValue(10.0f, 420.0f),
                -125.0f, 88.0f);
        // size is one object shared by the amplitude and the radius curve, so changing it changes
        // both. With the constant 20, both are fed 20.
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
