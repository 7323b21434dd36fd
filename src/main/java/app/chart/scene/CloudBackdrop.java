/*
 * Each createBody call builds a cloud Body from nested curve and value builders and passes the
 * stored camera to build. Ranged values let bodies from one pool differ.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.LinePattern;
import app.shape.impl.RectangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;

public class CloudBackdrop extends BodyPool {
    public final NameSource camera;

    public CloudBackdrop(ObstaclePatterns patterns, NameSource camera) {
        this.camera = camera;
    }

    @Override
    public Body createBody() {
        // Y stays at 300 and the angle at 90. The sink lines up two 25 by 25 rectangles, and its
        // third argument is a constant curve over a 30 to 360 random range.
        return new Body.Builder(new LinearCurve(new LinearCurve.Builder(new RandomRangeValue(10, 80))
                .setEnd(new RandomRangeValue(50, 100))))
                .setAngleCurve(new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(90))))
                .setYCurve(new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(300))))
                .setSink(new LinePattern(new LinePattern.Builder(new RectangleShape(new RectangleShape.Builder(25, 25)),
                        2, new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(30, 360))))))
                .build(camera);
    }
}
