/*
 * Builds the bodies for an entry transition. Each createBody call assembles fresh x and y linear
 * curves, a constant-size circle wrapped in a single pattern, and a zero angle. It then builds the
 * Body against the name source stored by the constructor, which every body from this pool shares.
 */
package app.chart.scene;

import app.motion.BodyPool;
import app.motion.Body;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.ValueSource;
import app.shape.impl.CircleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class EntryTransition extends BodyPool {
    public final NameSource context;

    public EntryTransition(ObstacleTypeProvider scene, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        // The value named speed is the builder's first argument, while the x curve's rate comes
        // from the constant 50 passed to speed(). New value sources are made on every call, so
        // bodies do not share them.
        ValueSource speed = new RandomRangeValue(100, 200);
        LinearCurve xCurve = new LinearCurve.Builder(speed)
            .speed(new ConstantValue(50))
            .build();

        ValueSource yPlacement = new RandomRangeValue(-80, 80);
        ValueSource ySpeed = new RandomRangeValue(188, 412);
        LinearCurve yCurve = new LinearCurve.Builder(yPlacement)
            .speed(ySpeed)
            .build();

        ValueSource scale = new ConstantValue(20);
        CircleShape shape = new CircleShape.Builder(
            new ConstantCurve.Builder(scale).build()
        ).build();

        ShapeRenderer pattern = new SinglePattern.Builder(shape).build();

        return new Body.Builder(xCurve)
            .setY(yCurve)
            .setAngle(new ConstantCurve.Builder(ValueConstants.ZERO).build())
            .setSink(pattern)
            .build(context);
    }
}
