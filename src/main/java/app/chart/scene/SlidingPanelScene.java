/*
 * Supplies the BodyPool with a Body carrying four 140 by 140 RectangleShape instances on a
 * CirclePattern. The body moves on a LinearCurve in x drawn from 40 to 60, holds a random y
 * between 108 and 492, and sets no anchor. One LinearCurve feeds both the rate and range of the
 * rectangle, and a second LinearCurve, with first value -140, offset 120 and rate 25, serves as
 * the pattern's spacing.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.impl.RectangleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;

public class SlidingPanelScene extends BodyPool {

    /**
     * Passed to Body.Builder.build for each Body created.
     */
    public final NameSource context;

    public SlidingPanelScene(ObstacleTypeProvider provider, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        var horizontalBuilder = new LinearCurve.Builder(new RandomRangeValue(40, 60));
        horizontalBuilder.offset = new ConstantValue(0);
        var horizontal = new LinearCurve(horizontalBuilder);

        var vertical = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108, 492)));
        var start = new ConstantValue(-200);
        var angle = new LinearCurve(new LinearCurve.Builder(start));

        // The offset curve has first value -1.2, offset 1.0 and rate 0.2; assigning the same
        // instance to rate and range means both rectangle fields read one shared curve.
        var rate = new ConstantValue(-1.2f);
        var offsetBuilder = new LinearCurve.Builder(rate);
        offsetBuilder.offset = new ConstantValue(1.0f);
        offsetBuilder.rate = new ConstantValue(0.2f);
        var offset = new LinearCurve(offsetBuilder);
        // The rectangle builder fields are set before RectangleShape reads the builder.
        var shapeBuilder = new RectangleShape.Builder(140, 140);
        shapeBuilder.rate = offset;
        shapeBuilder.range = offset;
        var shape = new RectangleShape(shapeBuilder);

        var start2 = new ConstantValue(-140);
        var end = new ConstantValue(120);
        var rate2 = new ConstantValue(25);
        var spacingBuilder = new LinearCurve.Builder(start2);
        spacingBuilder.offset = end;
        spacingBuilder.rate = rate2;
        var spacing = new LinearCurve(spacingBuilder);
        // CirclePattern receives the rectangle, the count 4 and the spacing curve.
        var pattern = new CirclePattern(new CirclePattern.Builder(shape, 4, spacing));

        var builder = new Body.Builder(horizontal);
        builder.yCurve = vertical;
        // This scene uses the -200 angle curve instead of a zero curve.
        builder.angleCurve = angle;
        builder.sink = pattern;
        return builder.build(context);
    }
}
