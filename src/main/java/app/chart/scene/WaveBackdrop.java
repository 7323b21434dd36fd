/*
 * Each createBody call builds a wave Body with the angle at zero and a single circle sink, using
 * the stored camera.
 */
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

public class WaveBackdrop extends BodyPool {
    public final NameSource camera;

    public WaveBackdrop(ObstacleLevels t, NameSource camera) {
        this.camera = camera;
    }

    @Override
    public Body createBody() {
        // The main curve runs from a 0 to 120 range to -20. The circle's size curve goes from 400
        // to 10, with an ease drawn from 40 to 80. Y spans 138 to 462, centered on 300.
        return new Body.Builder(new LinearCurve(new LinearCurve.Builder(new RandomRangeValue(0, 120))
                .setEnd(new ConstantValue(-20))))
                .setAngleCurve(new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO)))
                .setYCurve(new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138, 462))))
                .setSink(new SinglePattern.Builder(
                        new CircleShape(new CircleShape.Builder(
                                new LinearCurve(new LinearCurve.Builder(new ConstantValue(400))
                                        .setEnd(new ConstantValue(10)).setEase(new RandomRangeValue(40, 80)))))).build())
                .build(camera);
    }
}
