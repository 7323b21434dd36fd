/*
 * Builds a body whose sink is a 2 by 2 GridPattern of 25 by 25 rectangles. The grid is driven by
 * two PeriodicCurves that share the same base values, 50 and 2 times config.scale. The second
 * curve is shifted by an offset of 90. The body has a constant x of 50, a random y, and an angle
 * curve whose only choice is 0.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.GridPattern;
import app.shape.impl.RectangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class TipOrbitLayout extends BodyPool {

    public final ObstaclePatterns config;
    public final NameSource difficulty;

    public TipOrbitLayout(ObstaclePatterns config, NameSource difficulty) {
        this.config = config;
        this.difficulty = difficulty;
    }

    @Override
    public Body createBody() {
        ConstantCurve xCurve = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(50)));
        // The y value is drawn from the range 168 to 432.
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(168 , 432)));
        // RandomChoiceValue is given the single option 0, so every draw yields 0.
        LinearCurve curve = new LinearCurve(new LinearCurve.Builder(new RandomChoiceValue(0)));

        // With config.scale at 2, the second argument is 4.
        final PeriodicCurve.Builder shiftedBuilder = new PeriodicCurve.Builder(new ConstantValue(50), new ConstantValue(2*config.scale));
        // This offset of 90 is the only difference from the unshifted curve passed as the grid's
        // first periodic argument.
        shiftedBuilder.offset = new ConstantValue(90);
        final Body.Builder builder = new Body.Builder(xCurve);
        builder.sink = new GridPattern(GridPattern.Builder.create(
                        new RectangleShape(new RectangleShape.Builder(25,25)),
                        2,
                        2,
                        new PeriodicCurve(new PeriodicCurve.Builder(new ConstantValue(50), new ConstantValue(2*config.scale))),
                        new PeriodicCurve(shiftedBuilder)
                        ));
        builder.yCurve = yCurve;
        // The single-choice curve from above becomes the body's angle curve.
        builder.angleCurve = curve;
        return builder.build(difficulty);
    }
}
