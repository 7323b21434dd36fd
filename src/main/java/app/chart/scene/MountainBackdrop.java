/*
 * Each pooled mountain Body gets a linear curve from a 40 to 80 range and an angle curve. The
 * angle starts at a random pick of -200 or 200 and ends at ValueConstants.ANGLE_RANGE. The sink is
 * a ring of six circles, and the body is built with the camera.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.ValueCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class MountainBackdrop extends BodyPool {
    public final NameSource camera;

    public MountainBackdrop(ObstaclePatterns2 patterns2, NameSource camera) {
        this.camera = camera;
    }

    @Override
    public Body createBody() {
        // Unlike the other backdrops here, the main curve has no end set. Each circle's size curve
        // runs from -40 to 50 with ease 10. The ring's ValueCurve starts at -520, with min 5, max
        // 300 and speed 30.
        return new Body.Builder(new LinearCurve(new LinearCurve.Builder(new RandomRangeValue(40, 80))))
                .setAngleCurve(new LinearCurve(new LinearCurve.Builder(new RandomChoiceValue(-200, 200)).setEnd(
                        ValueConstants.ANGLE_RANGE
                )))
                .setYCurve(new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138, 462))))
                .setSink(new CirclePattern(new CirclePattern.Builder(
                        new CircleShape(new CircleShape.Builder(new LinearCurve(new LinearCurve.Builder(new ConstantValue(-40)).setEnd(new ConstantValue(50)).setEase(new ConstantValue(10))))),
                        6, new ValueCurve(new ValueCurve.Builder(new ConstantValue(-520))
                        .setMax(new ConstantValue(300)).setMin(new ConstantValue(5)).setSpeed(new ConstantValue(30))))))
                .build(camera);
    }
}
