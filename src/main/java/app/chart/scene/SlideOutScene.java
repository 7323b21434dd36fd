/*
 * Supplies the BodyPool with a Body carrying four 60-size TriangleShape instances on a
 * CirclePattern whose size curve is constant zero. The body moves on a LinearCurve in x, holds a
 * random y between 108 and 492, and takes its angle from a ValueCurve with start -300, end 500 and
 * amount ValueConstants.ANGLE_RANGE. Each call builds every curve and shape afresh and uses the
 * AGRESSIVE anchor.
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
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SlideOutScene extends BodyPool {

    /**
     * Passed to Body.Builder.build for each Body created.
     */
    public final NameSource context;

    public SlideOutScene(ObstacleFactory config, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        // Both bounds given to RandomRangeValue are negative, and the offset is picked from 50 or
        // 80, so horizontal values differ per body on two counts.
        var horizontalBuilder = new LinearCurve.Builder(new RandomRangeValue(-100, -120));
        horizontalBuilder.offset = new RandomChoiceValue(50, 80);
        var horizontal = new LinearCurve(horizontalBuilder);

        var vertical = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108, 492)));
        var start = new ConstantValue(-300);
        // Here the body angle is a ValueCurve rather than the LinearCurve used in most scenes, so
        // it has an explicit end value of 500.
        var angleBuilder = new ValueCurve.Builder(start);
        angleBuilder.end = new ConstantValue(500);
        angleBuilder.amount = ValueConstants.ANGLE_RANGE;
        var angle = new ValueCurve(angleBuilder);
        var curve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        var shapeBuilder = new TriangleShape.Builder(60);
        shapeBuilder.offset = curve;
        var shape = new TriangleShape(shapeBuilder);

        // A constant zero size curve for the CirclePattern.
        var depth = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));

        var pattern = new CirclePattern(new CirclePattern.Builder(shape, 4, depth));

        var builder = new Body.Builder(horizontal);
        builder.yCurve = vertical;
        builder.angleCurve = angle;
        builder.sink = pattern;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(context);
    }
}
