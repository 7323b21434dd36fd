/*
 * Each createBody call builds an obstacle Body whose sink is a wave of five circles of size 15.
 * The config's scale sets the periodic curve, and the body is built with the stored camera.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.WavePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class ObstacleBackdrop extends BodyPool {
    /**
     * Only scale is read, once per createBody call.
     */
    public final ObstacleLevelProvider config;
    public final NameSource camera;

    public ObstacleBackdrop(ObstacleLevelProvider config, NameSource camera) {
        this.config = config;
        this.camera = camera;
    }

    @Override
    public Body createBody() {
        // The main curve runs from a 0 to 100 range to 150, and the angle runs from 45 or -45 to
        // ANGLE_RANGE. WavePattern.Builder.create takes the shape, count 5, constant 120, a
        // periodic curve of 50 and config.scale * 2, then constant 360. A scale of 0.5 gives a
        // periodic value of 1.0. setCurve fixes the extra curve at zero. Y spans 158 to 442,
        // centered on 300.
        return new Body.Builder(new LinearCurve(new LinearCurve.Builder(new RandomRangeValue(0, 100))
                .setEnd(new ConstantValue(150))))
                .setAngleCurve(new LinearCurve(new LinearCurve.Builder(new RandomChoiceValue(45, -45))
                        .setEnd(ValueConstants.ANGLE_RANGE)))
                .setYCurve(new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(158, 442))))
                .setSink(new WavePattern(WavePattern.Builder.create(new CircleShape(
                        new CircleShape.Builder(new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(15))))), 5,
                        new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(120))),
                        new PeriodicCurve(new PeriodicCurve.Builder(new ConstantValue(50), new ConstantValue(config.scale * 2))),
                        new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(360))))
                        .setCurve(new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO)))))
                .build(camera);
    }
}
