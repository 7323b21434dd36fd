/*
 * Builds one obstacle body per createBody call: a single 90 by 20 rectangle in a one-shape circle
 * pattern, on a body whose main curve is a constant 100, with a random height and a spring curve
 * for rotation sized from the library's size field.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.RectangleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class SpinningCircleLevel extends BodyPool {
    /**
     * Only its size field is read, once per createBody call.
     */
    public final ObstacleLibrary config;
    public final NameSource type;

    public SpinningCircleLevel(ObstacleLibrary config, NameSource type) {
        this.config = config;
        this.type = type;
    }

    @Override
    public Body createBody() {
        // Speed: Constant 100f
        ConstantCurve.Builder speedBuilder = new ConstantCurve.Builder(
            new ConstantValue(100.0F));
        ConstantCurve speed = new ConstantCurve(speedBuilder);
        // Fixed Y-position: Random between 128f and 472f
        ConstantCurve.Builder yBuilder = new ConstantCurve.Builder(
            new RandomRangeValue(128f, 472f)
        );
        // 128 and 472 sum to 600, so heights are centered on 300 with 172 either side.
        ConstantCurve yCurve = new ConstantCurve(yBuilder);
        // Angles: random choice of 0, 90, 180 or 270
        RandomChoiceValue angles = new RandomChoiceValue(
            0,
            90f,
            180f,
            270f
        );
        // Spring curve built from 90f and twice half the configured size
        SpringCurve.Builder vibrationBuilder = new SpringCurve.Builder(
            new ConstantValue(90f),
            new ConstantValue(config.size / 2f),
            new ConstantValue(config.size / 2f));
        // The four-way angle choice is attached to the spring builder, not to the pattern.
        vibrationBuilder.angles = angles;

        // With a size of 60 the two size-based values are both 30, while the 90 stays fixed
        // whatever the size.
        SpringCurve rotation = new SpringCurve(vibrationBuilder);
        // Shape: Rectangle (size = 90f x 20f)
        RectangleShape rect = new RectangleShape(new RectangleShape.Builder(90f, 20f));
        // Pattern: circle with one shape and a constant 40f curve
        CirclePattern pattern = new CirclePattern(new CirclePattern.Builder(
            rect,
            1,
            new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(40F)))));

        // The constant speed curve is the body's main curve; the Y and rotation curves are set as
        // fields afterwards.
        Body.Builder bodyBuilder = new Body.Builder(speed);
        bodyBuilder.ySpeedCurve = yCurve;
        bodyBuilder.rotationSpeedCurve = rotation;
        bodyBuilder.sink = pattern;
        // The anchor comes from app.motion2.Difficulty, a different type from the Difficulty used
        // to group patterns.
        bodyBuilder.anchor = Difficulty.AGRESSIVE;

        // type is passed at build time, so each body carries the NameSource this pool was created
        // with.
        return bodyBuilder.build(type);
    }
}
