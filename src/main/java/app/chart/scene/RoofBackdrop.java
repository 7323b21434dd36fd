/*
 * Each pooled roof Body is a wave of three circles of size 20, timed by twice the config's scale,
 * and is built with the stored camera. The structure matches ObstacleBackdrop with different
 * numbers.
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

public class RoofBackdrop extends BodyPool {
    public final ObstacleLevelProvider config;
    public final NameSource camera;

    public RoofBackdrop(ObstacleLevelProvider config, NameSource camera) {
        this.config = config;
        this.camera = camera;
    }

    @Override
    public Body createBody() {
        // Unlike ObstacleBackdrop, the main curve starts in a 20 to 80 range and the angle curve
        // has no end after its 45 or -45 start. The wave arguments are 100 and 180 instead of 120
        // and 360. Y spans 168 to 432, still centered on 300. A scale of 0.25 gives a periodic
        // value of 0.5.
        return new Body.Builder(new LinearCurve(new LinearCurve.Builder(new RandomRangeValue(20, 80))
                .setEnd(new ConstantValue(150))))
                .setAngleCurve(new LinearCurve(new LinearCurve.Builder(new RandomChoiceValue(45, -45))))
                .setYCurve(new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(168, 432))))
                .setSink(new WavePattern(WavePattern.Builder.create(new CircleShape(
                        new CircleShape.Builder(new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(20))))), 3,
                        new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(100))),
                        new PeriodicCurve(new PeriodicCurve.Builder(new ConstantValue(50), new ConstantValue(config.scale * 2))),
                        new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(180))))
                        .setCurve(new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO)))))
                .build(camera);
    }
}
