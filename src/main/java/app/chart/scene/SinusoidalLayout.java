/*
 * Builds a body whose sink is a CirclePattern of two circles of size 28, positioned by a
 * PeriodicCurve anchor. The anchor's rate depends on config.scale, and its phase is randomized
 * through an offset between 0 and 180. The body travels along a LinearCurve, takes a random y, and
 * takes its rotation from ValueConstants.ANGLE_RANGE. Its anchor is set to the AGRESSIVE constant
 * of app.motion2.Difficulty.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.CircleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SinusoidalLayout extends BodyPool {
    public final ObstaclePatterns2 config;
    public final NameSource difficulty;

    public SinusoidalLayout(ObstaclePatterns2 config, NameSource difficulty) {
        this.config = config;
        this.difficulty = difficulty;
    }

    @Override
    public Body createBody() {
        // The second argument scales with config.scale, so at a scale of 1 it is 8, and at 1.5 it
        // is 12.
        final PeriodicCurve.Builder anchorBuilder =
                new PeriodicCurve.Builder(new ConstantValue(120), new ConstantValue(8f*config.scale));
        anchorBuilder.offset = new RandomRangeValue(0, 180);
        anchorBuilder.amplitude = new ConstantValue(28);
        // The amplitude is fixed at 28 and skew is switched on, while only the offset is random.
        anchorBuilder.skew = true;
        PeriodicCurve anchor = new PeriodicCurve(anchorBuilder);
        final LinearCurve.Builder curveBuilder = new LinearCurve.Builder(new ConstantValue(50));
        curveBuilder.values = new ConstantValue(176);
        LinearCurve curve = new LinearCurve(curveBuilder);
        // The y value is drawn from the range 188 to 412.
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(188, 412)));
        ConstantCurve rotation = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ANGLE_RANGE));
        ConstantCurve pattern = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(28)));
        final CircleShape.Builder shapeBuilder = new CircleShape.Builder(pattern) ;
        final Body.Builder builder = new Body.Builder(curve);
        builder.yCurve = yCurve;
        builder.angleCurve = rotation;
        // The same circle shape is placed twice in the pattern, and the periodic anchor drives
        // both copies.
        builder.sink = new CirclePattern(new CirclePattern.Builder(new CircleShape(shapeBuilder),
                        2,
                        anchor));
        // This Difficulty comes from app.motion2, not from app.game.play.
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(difficulty);
    }
}
