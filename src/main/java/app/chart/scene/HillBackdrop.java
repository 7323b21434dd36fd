/*
 * Each createBody call builds a hill Body whose sink is a ring of four 10 by 40 rectangles. A
 * periodic curve sized from the settings' scale drives the ring. The body is built with the stored
 * camera.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.RectangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class HillBackdrop extends BodyPool {
    /**
     * Only scale is read from these settings, inside createBody.
     */
    public final ObstaclePatterns2 settings;
    public final NameSource camera;

    public HillBackdrop(ObstaclePatterns2 settings, NameSource camera) {
        this.settings = settings;
        this.camera = camera;
    }

    @Override
    public Body createBody() {
        // The main curve's start and end are both 50. The periodic curve's second value is 4 *
        // settings.scale, so a scale of 0.5 gives 2.0. Y is drawn from 108 to 492, centered on
        // 300.
        return new Body.Builder(new LinearCurve(new LinearCurve.Builder(new ConstantValue(50))
                .setEnd(new ConstantValue(50))))
                .setAngleCurve(new LinearCurve(new LinearCurve.Builder(ValueConstants.ZERO)))
                .setYCurve(new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108, 492))))
                .setSink(new CirclePattern(new CirclePattern.Builder(
                        new RectangleShape(new RectangleShape.Builder(10, 40)),
                        4,
                        new PeriodicCurve(new PeriodicCurve.Builder(new ConstantValue(30), new ConstantValue(4 * settings.scale)))
                )))
                .build(camera);
    }
}
