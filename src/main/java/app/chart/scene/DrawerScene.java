/*
 * Supplies the BodyPool with a new triangle Body on each createBody call. The x track is a
 * ValueCurve given start -450, end 500 and amount -60, and y is a ConstantCurve drawn from
 * RandomRangeValue(118, 482). The single TriangleShape takes its radius from a ConstantCurve drawn
 * between 0.8 and 1.2 and its offset from an angle LinearCurve. The shape is wrapped in a
 * SinglePattern and set as the sink, with a zero body angle and the AGRESSIVE anchor.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.ValueCurve;
import app.motion2.Difficulty;
import app.shape.impl.TriangleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class DrawerScene extends BodyPool {

    /**
     * Passed to Body.Builder.build for each Body created.
     */
    public final NameSource context;

    public DrawerScene(ObstacleTypeProvider provider, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        var start = new ConstantValue(-450);
        var end = new ConstantValue(500);
        var rate = new ConstantValue(-60);
        var xBuilder = new ValueCurve.Builder(start);
        xBuilder.end = end;
        xBuilder.amount = rate;
        var x = new ValueCurve(xBuilder);

        var y = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(118, 482)));

        var scale = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(0.8f, 1.2f)));
        // The first value of the angle curve is picked from -60 or 60 and its offset is
        // ValueConstants.ANGLE_RANGE, so triangles differ in the sign of that term.
        var angleBuilder = new LinearCurve.Builder(new RandomChoiceValue(-60, 60));
        angleBuilder.offset = ValueConstants.ANGLE_RANGE;
        var angle = new LinearCurve(angleBuilder);
        var shapeBuilder = new TriangleShape.Builder(100);
        shapeBuilder.radius = scale;
        shapeBuilder.offset = angle;
        var shape = new TriangleShape(shapeBuilder);

        var pattern = new SinglePattern.Builder(shape).build();

        // Every field is assigned before build(context), so the Body is built from the full set.
        var builder = new Body.Builder(x);
        builder.yCurve = y;
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        builder.sink = pattern;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(context);
    }
}
