package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.LinePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

/**
 * No anchor is set here, unlike the spinning and rotating levels, so the anchor stays as
 * Body.Builder holds it.
 */
public class ZigzagLevel extends BodyPool {
    public final NameSource type;

    public ZigzagLevel(ObstaclePatterns obstaclePatterns, NameSource type) {
        this.type = type;
    }

    @Override
    public Body createBody() {
        // Speed: Linear from 100f to 120f
        LinearCurve.Builder speedBuilder = new LinearCurve.Builder(
            new ConstantValue(100f)
        );
        // Speed rises from 100 to 120, an increase of 20 percent.
        speedBuilder.end = new ConstantValue(120f);

        LinearCurve speed = new LinearCurve(speedBuilder);
        // Fixed: Y range between 138f and 462f
        ConstantCurve.Builder yBuilder = new ConstantCurve.Builder(
            new RandomRangeValue(138f, 462f)
        );

        // The range 138 to 462 is centred on 300 and matches the outer entries of
        // ObstacleLevelFactory.Y_POSITIONS.
        ConstantCurve yCurve = new ConstantCurve(yBuilder);
        // Zigzag: starts at a random choice of 80f or -80f
        RandomChoiceValue zigzagValues = new RandomChoiceValue(80f, -80f);
        LinearCurve.Builder rotationBuilder = new LinearCurve.Builder(
            zigzagValues
        );
        // Only the start is random, at 80 or -80. The end is the shared
        // ValueConstants.ANGLE_RANGE.
        rotationBuilder.end = ValueConstants.ANGLE_RANGE;

        LinearCurve rotation = new LinearCurve(rotationBuilder);
        // Shape: Circle (radius = 20f)
        CircleShape circle = new CircleShape(new CircleShape.Builder(
            new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(20f)))
        ));

        // Pattern: line of 5 circles with a curve from 100f to 20f, duration 500f
        LinearCurve.Builder lineBuilder = new LinearCurve.Builder(
            new ConstantValue(100f)
        );
        lineBuilder.end = new ConstantValue(20f);
        // Only this curve sets a duration. The speed and rotation curves leave it unset.
        lineBuilder.duration = new ConstantValue(500f);
        LinePattern pattern = new LinePattern(new LinePattern.Builder(
            circle,
            5,
            new LinearCurve(lineBuilder)
        ));

        Body.Builder bodyBuilder = new Body.Builder(speed);
        bodyBuilder.ySpeedCurve = yCurve;
        bodyBuilder.rotationSpeedCurve = rotation;
        bodyBuilder.sink = pattern;
        return bodyBuilder.build(type);
    }
}
