/*
 * Supplies bodies that each carry a ring of ten circles of radius 25, laid out by a looping spring
 * curve whose second value is the arena height. Each body follows a linear main curve whose value
 * is drawn from 150–250 with a zero offset. It stays at a vertical position drawn between 128 and
 * 472, with zero rotation.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class PendulumScene extends BodyPool {

    /**
     * Read inside createBody rather than in the constructor, so arena.height is taken fresh each
     * time a body is created.
     */
    public final ObstacleTypeProvider arena;
    public final NameSource obstacleType;

    public PendulumScene(ObstacleTypeProvider arena, NameSource obstacleType) {
        this.arena = arena;
        this.obstacleType = obstacleType;
    }

    @Override
    public Body createBody() {

        int sides = 10;

        SpringCurve.Builder springBuilder = new SpringCurve.Builder(new ConstantValue(-60.0f), new ConstantValue(arena.height), new ConstantValue(0.0f));
        // All the builder's fields are assigned before the SpringCurve is constructed from it.
        springBuilder.loop = true;
        springBuilder.stiffness = new ConstantValue(60.0f);
        SpringCurve spring = new SpringCurve(springBuilder);

        LinearCurve.Builder mainBuilder = new LinearCurve.Builder(new RandomRangeValue(150.0f, 250.0f));
        mainBuilder.offset = new ConstantValue(0.0f);
        LinearCurve mainCurve = new LinearCurve(mainBuilder);

        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(128.0f, 472.0f)));
        ConstantCurve rotation = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));

        ConstantCurve radius = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(25.0f)));
        CirclePattern pattern = new CirclePattern(new CirclePattern.Builder(new CircleShape(new CircleShape.Builder(radius)), sides, spring));

        Body.Builder b = new Body.Builder(mainCurve);
        b.yCurve = yCurve;
        b.angleCurve = rotation;
        b.sink = pattern;
        return b.build(obstacleType);
    }

}
