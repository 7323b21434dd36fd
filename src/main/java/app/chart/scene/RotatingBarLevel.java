package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.RectangleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

/**
 * Bodies carry two 30 by 20 rectangles on a circle pattern of constant radius 30.
 */
public class RotatingBarLevel extends BodyPool {
    public final ObstacleFactory config;
    public final NameSource type;

    public RotatingBarLevel(ObstacleFactory config, NameSource type) {
        this.config = config;
        this.type = type;
    }

    @Override
    public Body createBody() {
        // Start: random choice from 0, 20, 40; end: 50
        LinearCurve.Builder angleBuilder = new LinearCurve.Builder(
            new RandomChoiceValue(
                0f,
                20f,
                40f
            )
        );
        angleBuilder.end = new ConstantValue(50f);

        LinearCurve xCurve = new LinearCurve(angleBuilder);
        // Y-position: Random range from 108f to 492f
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(
            new RandomRangeValue(108f, 492f)
        ));

        // Radius: 30f
        ConstantCurve radius = new ConstantCurve(new ConstantCurve.Builder(
            new ConstantValue(30f)));
        // Linear curve starting at 720 / count
        float speedRound = 720f / this.config.count;
        // speedRound depends on config.count: a count of 4 gives 180, and 8 gives 90. The division
        // is float division, so a count of zero gives an infinite value rather than an exception.
        LinearCurve speedCurve = new LinearCurve(new LinearCurve.Builder(
            new ConstantValue(speedRound)));

        // Rotation: linear curve from speedRound * -0.25f to a random choice of 0f or 180f
        LinearCurve.Builder rotationBuilder = new LinearCurve.Builder(
            new ConstantValue(speedRound * -0.25f));
        // The rotation starts at minus a quarter of speedRound, so a count of 4 gives -45 and 8
        // gives -22.5.
        rotationBuilder.end = new RandomChoiceValue(0f, 180f);
        LinearCurve rotation = new LinearCurve(rotationBuilder);
        // Shape: Rectangle (size = 30f x 20f)
        RectangleShape rect = new RectangleShape(new RectangleShape.Builder(30f, 20f));

        // Pattern: Circle with 2 shapes on the radius curve
        CirclePattern.Builder patternBuilder = new CirclePattern.Builder(
            rect,
            2,
            radius
        );
        // The count-based curve goes to the pattern's angle. The body's own main curve is xCurve,
        // which rises to 50 from 0, 20 or 40.
        patternBuilder.angle = speedCurve;
        CirclePattern pattern = new CirclePattern(patternBuilder);
        Body.Builder bodyBuilder = new Body.Builder(xCurve);
        // The y range 108 to 492 is centred on 300, with 192 on either side.
        bodyBuilder.ySpeedCurve = yCurve;
        bodyBuilder.rotationSpeedCurve = rotation;
        bodyBuilder.sink = pattern;
        bodyBuilder.anchor = Difficulty.AGRESSIVE;

        return bodyBuilder.build(type);
    }
}
