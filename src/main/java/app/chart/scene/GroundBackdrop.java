/*
 * Each pooled ground Body gets a linear curve from a 40 to 60 range to -50, an angle held at zero
 * and a single circle sink. The body is built with the stored camera.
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

public class GroundBackdrop extends BodyPool {
    public final NameSource camera;

    public GroundBackdrop(ObstacleLevels levelSettings, NameSource camera) {
        this.camera = camera;
    }

    @Override
    public Body createBody() {
        // The Y range of 138 to 462 is centered on 300, since 138 + 462 = 600 and half of that is
        // 300. The circle's size curve starts at -100 and ends in a 50 to 80 range, with ease 15.
        return new Body.Builder(new LinearCurve(new LinearCurve.Builder(new RandomRangeValue(40, 60))
                .setEnd(new ConstantValue(-50))))
                .setAngleCurve(new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO)))
                .setYCurve(new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138, 462))))
                .setSink(new SinglePattern.Builder(
                        new CircleShape(new CircleShape.Builder(
                                new LinearCurve(new LinearCurve.Builder(new ConstantValue(-100))
                                        .setEnd(new RandomRangeValue(50, 80)).setEase(new ConstantValue(15)))))).build())
                .build(camera);
    }
}
