/*
 * Supplies bodies that each carry a two-by-three grid of 30×30 rectangles. The grid builder is fed
 * a spring curve spanning the middle half of the arena width and a constant curve of 100. Each
 * body moves on a linear main curve drawn from 50–150 and sits at a vertical position drawn from
 * 168–432. It turns on a linear rotation curve whose first value is drawn from -20 to 20, offset
 * by ValueConstants.ANGLE_RANGE.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.GridPattern;
import app.shape.impl.RectangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SpinnerScene extends BodyPool {


    public final ObstacleLibrary arena;
    public final NameSource obstacleType;

    public SpinnerScene(ObstacleLibrary arena, NameSource obstacleType) {
        this.arena = arena;
        this.obstacleType = obstacleType;
    }


    @Override
    public Body createBody() {

        LinearCurve mainCurve = new LinearCurve(new LinearCurve.Builder(new RandomRangeValue(50.0f, 150.0f)));
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(168.0f, 432.0f)));

        LinearCurve.Builder rotationBuilder = new LinearCurve.Builder(new RandomRangeValue(-20.0f, 20.0f));
        rotationBuilder.offset = ValueConstants.ANGLE_RANGE;
        LinearCurve rotation = new LinearCurve(rotationBuilder);

        RectangleShape rectangle = new RectangleShape(new RectangleShape.Builder(30.0f, 30.0f));

        // The width is read on each createBody call. With a width of 800, the spring runs between
        // 800 / 4 = 200 and 800 × 3 / 4 = 600, with 100 as its first value and a duration of 1200.
        float width = arena.width;
        SpringCurve.Builder springBuilder = new SpringCurve.Builder(new ConstantValue(100.0f), new ConstantValue(width / 4.0f), new ConstantValue(width * 3.0f / 4.0f));
        springBuilder.duration = new ConstantValue(1200.0f);
        SpringCurve spring = new SpringCurve(springBuilder);

        GridPattern.Builder gridBuilder = GridPattern.Builder.create(rectangle, 2, 3, spring, new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(100.0f))));
        GridPattern grid = new GridPattern(gridBuilder);

        Body.Builder b = new Body.Builder(mainCurve);
        b.yCurve = yCurve;
        b.angleCurve = rotation;
        b.sink = grid;
        return b.build(obstacleType);
    }

}
