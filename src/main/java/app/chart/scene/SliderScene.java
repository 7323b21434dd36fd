/*
 * Builds, per call, a Body with a constant motor taken from a RandomRangeValue between 30 and 80.
 * Its y follows a mirrored WaveCurve, its angle is zero, and its sink is one circle of size 20.
 * The body is anchored to Difficulty.AGRESSIVE. One ConstantValue of 20 serves as both the
 * circle's size curve and, wrapped in a CachedValue, the wave's period.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.WaveCurve;
import app.shape.impl.CircleShape;
import app.shape.pattern.SinglePattern;
import app.motion2.Difficulty;
import app.shape.value.CachedValue;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SliderScene extends BodyPool {
    public final NameSource context;

    public SliderScene(ObstacleFactory factory, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        var rotation = new RandomRangeValue(30F, 80F);
        var motor = new ConstantCurve(new ConstantCurve.Builder(rotation));
        // 10 * 2 gives 20, and this one instance is reused below for both the circle and the wave.
        var period = new ConstantValue(10 * 2);
        var speedPeriod = new ConstantCurve(new ConstantCurve.Builder(period));
        var range = new RandomRangeValue(10F, 400);
        var cachedPeriod = new CachedValue(period);
        // The wave gets the 10 to 400 range, 125 (60 + 65) and 512 (160 * 3 + 32).
        var cosBuilder = new WaveCurve.Builder(range, 60 + 65, 160 * 3 + 32);
        cosBuilder.period = cachedPeriod;
        // The cached period and the mirrored flag are set before the WaveCurve is built from the
        // builder.
        cosBuilder.mirrored = true;
        var cos = new WaveCurve(cosBuilder);
        var circle = new CircleShape(new CircleShape.Builder(speedPeriod));
        var renderer = new SinglePattern.Builder(circle).build();

        var builder = new Body.Builder(motor);
        builder.yCurve = cos;
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        builder.sink = renderer;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(context);
    }
}
