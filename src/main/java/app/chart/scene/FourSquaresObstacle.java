/*
 * Supplies bodies for a pool: each createBody call builds a 3 by 3 grid of circles whose radius
 * follows a bouncing spring. The grid is placed by linear and constant curves and turned by a
 * second spring. Both springs take their last two arguments from half of the stored config's
 * width, so config must be non-null before the first body is built. The anchor is set to
 * Difficulty.AGRESSIVE.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.GridPattern;
import app.shape.impl.CircleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class FourSquaresObstacle extends BodyPool {

    public final ObstacleFactory config;
    public final NameSource type;

    public FourSquaresObstacle(ObstacleFactory config, NameSource type) {
        this.config = config;
        this.type = type;
    }

    @Override
    public Body createBody() {
        LinearCurve.Builder xBuilder = new LinearCurve.Builder(new ConstantValue(80));
        xBuilder.delta = new ConstantValue(-120);
        xBuilder.limit = new ConstantValue(400);
        LinearCurve xMovement = new LinearCurve(xBuilder);
        LinearCurve.Builder yBuilder = new LinearCurve.Builder(new RandomRangeValue(-50, 50));
        yBuilder.delta = new ConstantValue(-50);
        LinearCurve yMovement = new LinearCurve(yBuilder);
        // Despite its name, this constant curve becomes the body's y curve, with a random value
        // between 108 and 492, while the linear yMovement becomes its x curve.
        ConstantCurve directionMovement = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108, 492)));

        // Circle size spring: config.width/2 is read afresh at each createBody call, so a changed
        // width affects only bodies built after the change.
        SpringCurve.Builder xScaleBuilder = new SpringCurve.Builder(new ConstantValue(8), new ConstantValue(config.width/2), new ConstantValue(config.width/2));
        xScaleBuilder.bounce = true;
        xScaleBuilder.rest = new ConstantValue(8);
        SpringCurve xScale = new SpringCurve(xScaleBuilder);

        // Rotation spring starting from -45 or 45, picked at random, with no rest value set,
        // unlike the size spring.
        SpringCurve rotationSpeed = new SpringCurve(new SpringCurve.Builder(new RandomChoiceValue(-45, 45), new ConstantValue(config.width/2), new ConstantValue(config.width/2)));

        // The same xMovement curve object is passed for both grid axes, so both axes follow one
        // curve.
        GridPattern.Builder builder = GridPattern.Builder.create(new CircleShape(new CircleShape.Builder(xScale)), 3, 3, xMovement, xMovement);
        GridPattern grid = new GridPattern(builder);
        Body.Builder bodyBuilder = new Body.Builder(yMovement);
        bodyBuilder.yCurve = directionMovement;
        bodyBuilder.rotationCurve = rotationSpeed;
        bodyBuilder.sink = grid;
        bodyBuilder.anchor = Difficulty.AGRESSIVE;
        return bodyBuilder.build(type);
    }
}
