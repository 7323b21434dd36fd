/*
 * Supplies bodies for a pool: each createBody call builds a new body showing one 40 by 40
 * rectangle. Its x and y come from linear curves that start at random values and carry constant
 * deltas, its rotation curve is given as constant zero, and its anchor is set to
 * Difficulty.AGRESSIVE.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.RectangleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class DualCirclesObstacle extends BodyPool {
    /**
     * Passed to Body.Builder.build, so every body this pool creates carries this name source.
     */
    public final NameSource type;

    public DualCirclesObstacle(ObstacleCatalog config, NameSource type) {
        this.type = type;
    }

    @Override
    public Body createBody() {
        LinearCurve.Builder xBuilder = new LinearCurve.Builder(new RandomRangeValue(100, 120));
        xBuilder.delta = new ConstantValue(20);
        LinearCurve xMovement = new LinearCurve(xBuilder);

        // The start value is drawn from a range given as -20 to -300, and the delta of 512 is much
        // larger than the x delta of 20.
        LinearCurve.Builder yBuilder = new LinearCurve.Builder(new RandomRangeValue(-20, -300));
        yBuilder.delta = new ConstantValue(512);
        LinearCurve yMovement = new LinearCurve(yBuilder);

        ShapeRenderer pattern = new SinglePattern.Builder(
            new RectangleShape(new RectangleShape.Builder(40, 40))
        ).build();

        Body.Builder builder = new Body.Builder(xMovement);
        builder.yCurve = yMovement;
        builder.rotationCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        builder.sink = pattern;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(type);
    }
}
