/*
 * Supplies a BodyPool with bodies that move on a wave. Each createBody call assembles new value
 * sources, curves and a circle renderer, then builds them into a Body with the NameSource kept
 * from the constructor.
 */
package app.chart.scene;

import app.motion2.Difficulty;
import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.WaveCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.CircleShape;
import app.shape.ValueSource;
import app.shape.value.CachedValue;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class ProgressAnimationFactory extends BodyPool {
    public final NameSource config;

    public ProgressAnimationFactory(ObstacleCatalog chart, NameSource config){
        this.config = config;
    }
    @Override
    public Body createBody() {
        // A random range of 50 to 100 feeds the curve passed to the Body.Builder constructor.
        RandomRangeValue speed = new RandomRangeValue(50, 100);
        ConstantCurve speedCurve = new ConstantCurve(new ConstantCurve.Builder(speed));
        ConstantValue offset = new ConstantValue(20);
        ConstantCurve offsetCurve = new ConstantCurve(new ConstantCurve.Builder(offset));
        RandomRangeValue min = new RandomRangeValue(10, 300);

        WaveCurve.Builder waveBuilder = new WaveCurve.Builder(min, -200, 88);
        // The same offset value of 20 serves as the wave phase, wrapped in CachedValue, and as the
        // circle's curve, so both read 20.
        waveBuilder.phase = new CachedValue(offset);
        waveBuilder.flip = true;
        WaveCurve wave = new WaveCurve(waveBuilder);

        CircleShape shape = new CircleShape(new CircleShape.Builder(offsetCurve));
        ShapeRenderer sink = new SinglePattern.Builder(shape).build();

        Body.Builder builder = new Body.Builder(speedCurve);
        builder.yCurve = wave;
        ValueSource constant = ValueConstants.ZERO;
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(constant));
        builder.sink = sink;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(config);
    }
}
