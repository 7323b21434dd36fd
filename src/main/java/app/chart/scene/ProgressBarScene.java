/*
 * Supplies the BodyPool with a Body carrying a 2 by 2 GridPattern of radius-15 CircleShape
 * instances. The ValueCurve named y, with start 200, end -170 and amount from 20 to 60, is the
 * curve passed to the Body.Builder constructor, while the ConstantCurve named x is assigned to
 * yCurve. Both axis arguments of GridPattern.Builder.create receive the same SpringCurve, whose
 * second argument is half of resources.width. A constant 45 serves as the body angle.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.motion.curve.ValueCurve;
import app.motion2.Difficulty;
import app.shape.impl.CircleShape;
import app.shape.pattern.GridPattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class ProgressBarScene extends BodyPool {

    /**
     * Its width is read on every createBody call to build the spring curve.
     */
    public final ObstacleLevelFactory resources;
    public final NameSource context;

    public ProgressBarScene(ObstacleLevelFactory resources, NameSource context) {
        this.resources = resources;
        this.context = context;
    }

    @Override
    public Body createBody() {
        var start = new ConstantValue(200);
        var end = new ConstantValue(-170);
        var amount = new RandomRangeValue(20, 60);
        var yBuilder = new ValueCurve.Builder(start);
        yBuilder.end = end;
        yBuilder.amount = amount;
        var y = new ValueCurve(yBuilder);
        // The row position is chosen from ObstacleLevelFactory.Y_POSITIONS rather than from a
        // numeric range.
        var x = new ConstantCurve(new ConstantCurve.Builder(new RandomChoiceValue(ObstacleLevelFactory.Y_POSITIONS)));

        var angle = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(45)));
        var radius = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(15)));
        var triangle = new CircleShape(new CircleShape.Builder(radius));
        // The spring gets 5, resources.width / 2.0F and zero; 2.0F forces float division, so a
        // width of 801 gives 400.5 rather than 400.
        var xAxisBuilder = new SpringCurve.Builder(new ConstantValue(5),
                new ConstantValue(resources.width / 2.0F),
                ValueConstants.ZERO);
        // The rest value 15 and bounce flag are set on the builder before the SpringCurve
        // constructor reads it.
        xAxisBuilder.rest = new ConstantValue(15);
        xAxisBuilder.bounce = true;
        var x_axis = new SpringCurve(xAxisBuilder);
        // Passing x_axis twice makes both grid axes use one SpringCurve instance, so any state it
        // holds is common to both.
        var pattern = new GridPattern(GridPattern.Builder.create(triangle, 2, 2, x_axis, x_axis));

        var builder = new Body.Builder(y);
        builder.yCurve = x;
        builder.angleCurve = angle;
        builder.sink = pattern;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(context);
    }
}
