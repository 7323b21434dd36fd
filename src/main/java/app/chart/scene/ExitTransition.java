/*
 * Builds the bodies for an exit transition. Each createBody call assembles x and y linear curves,
 * a 40 by 20 rectangle in a single pattern and a zero angle. It anchors the body to
 * Difficulty.AGRESSIVE and builds it against the stored name source.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion2.Difficulty;
import app.shape.ValueSource;
import app.shape.impl.RectangleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class ExitTransition extends BodyPool {
    public final NameSource context;

    public ExitTransition(ObstacleCatalog catalog, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        ValueSource speed = new RandomRangeValue(40, 60);
        LinearCurve xCurve = new LinearCurve.Builder(speed)
            .speed(new ConstantValue(20))
            .build();

        // The y range is passed as -40 and then -340. Its curve advances at a constant 512, far
        // above the x curve's constant 20.
        ValueSource yPlacement = new RandomRangeValue(-40, -340);
        LinearCurve yCurve = new LinearCurve.Builder(yPlacement)
            .speed(new ConstantValue(512))
            .build();

        RectangleShape shape = new RectangleShape.Builder(40, 20).build();

        ShapeRenderer pattern = new SinglePattern.Builder(shape).build();

        return new Body.Builder(xCurve)
            .setY(yCurve)
            .setAngle(new ConstantCurve.Builder(ValueConstants.ZERO).build())
            .setSink(pattern)
            .setAnchor(Difficulty.AGRESSIVE)
            .build(context);
    }
}
