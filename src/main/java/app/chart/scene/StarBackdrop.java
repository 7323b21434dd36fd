/*
 * Each createBody call builds a star Body with Y fixed at 300, the angle at 90 and a line of two
 * 25 by 25 rectangles. The body is built with the stored camera.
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
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class StarBackdrop extends BodyPool {
    public final NameSource camera;

    public StarBackdrop(ObstaclePatterns patterns, NameSource camera) {
        this.camera = camera;
    }

    @Override
    public Body createBody() {
        // The frame is the same as CloudBackdrop's, but the 10 to 40 start range ends at a
        // constant 50. The line's curve is linear, from one of -100 to -250 in steps of 50 to one
        // of 100 to 300 in steps of 50.
        return new Body.Builder(new LinearCurve(new LinearCurve.Builder(new RandomRangeValue(10, 40))
                .setEnd(new ConstantValue(50))))
                .setAngleCurve(new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(90))))
                .setYCurve(new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(300))))
                .setSink(new LinePattern(new LinePattern.Builder(new RectangleShape(new RectangleShape.Builder(25, 25)),
                        2, new LinearCurve(new LinearCurve.Builder(new RandomChoiceValue(-100, -150, -200, -250))
                        .setEnd(new RandomChoiceValue(100, 150, 200, 250, 300))))))
                .build(camera);
    }
}
