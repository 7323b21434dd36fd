/*
 * Supplies bodies for one obstacle type: each createBody call assembles fresh curves and a single
 * rectangle shape, then builds a Body tagged with the name source given to the constructor. Random
 * values in the builders vary the bodies this pool creates: the vertical offset, the vertical
 * slope, the size scale and the ±90 offset choice.
 */
package app.chart.scene;

import app.motion2.Difficulty;
import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.RectangleShape;
import app.shape.ValueSource;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class CrossbarScene extends BodyPool {


    public final NameSource obstacleType;


    public CrossbarScene(ObstaclePatterns obstaclePatterns, NameSource obstacleType) {
        this.obstacleType = obstacleType;
    }


    @Override
    public Body createBody() {

        LinearCurve mainCurve = new LinearCurve(new LinearCurve.Builder(new ConstantValue(50.0f)));

        LinearCurve.Builder yBuilder = new LinearCurve.Builder(new RandomRangeValue(-10.0f, 10.0f));
        yBuilder.offset = new RandomRangeValue(108.0f, 492.0f);
        LinearCurve yCurve = new LinearCurve(yBuilder);

        LinearCurve.Builder sizeBuilder = new LinearCurve.Builder(new ConstantValue(4.0f));
        sizeBuilder.scale = new RandomRangeValue(0.7f, 1.5f);
        // The chained assignment puts ValueConstants.ZERO into the size builder's offset and also
        // keeps it in zero, which the angle curve below reuses.
        ValueSource zero = sizeBuilder.offset = ValueConstants.ZERO;
        LinearCurve size = new LinearCurve(sizeBuilder);

        // The offset curve is fed a choice between exactly 90 and -90 rather than a range of
        // values.
        LinearCurve offset = new LinearCurve(new LinearCurve.Builder(new RandomChoiceValue(90.0f, -90.0f)));

        // width and height share one curve
        RectangleShape.Builder rectangleBuilder = new RectangleShape.Builder(45.0f, 45.0f);
        rectangleBuilder.width = size;
        rectangleBuilder.height = size;
        rectangleBuilder.offset = offset;
        RectangleShape rectangle = new RectangleShape(rectangleBuilder);

        ShapeRenderer sink = new SinglePattern.Builder(rectangle).build();

        Body.Builder b = new Body.Builder(mainCurve);
        b.yCurve = yCurve;
        b.angleCurve = new ConstantCurve(new ConstantCurve.Builder(zero));
        b.sink = sink;
        b.behavior = Difficulty.AGRESSIVE;
        // The body is tagged with obstacleType, so each body from this pool carries the name
        // source passed to the constructor.
        return b.build(obstacleType);

    }

}
