/*
 * Builds each obstacle body as a ring of four circles whose shape follows a looping periodic
 * curve. The body moves along a linear curve that starts at -20 with a randomly drawn value, sits
 * at a random y, and has a rotation of 0 or 90. Its size comes from the config's scale, and each
 * body is tagged with the type stored at construction.
 */
package app.chart.scene;

import app.motion2.Difficulty;
import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class RotatingSquareFactory extends BodyPool {
    public final ObstacleLevels config;
    public final NameSource obstacleType;

    public RotatingSquareFactory(ObstacleLevels config, NameSource obstacleType) {
        this.config = config;
        this.obstacleType = obstacleType;
    }

    @Override
    public Body createBody() {
        ConstantCurve patternCurve = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(30.0F)));
        // The linear curve gets a value drawn once per body between 40 and 80, with its start
        // fixed at -20.
        LinearCurve.Builder anchorBuilder = new LinearCurve.Builder(new RandomRangeValue(40.0F, 80.0F));
        anchorBuilder.start = new ConstantValue(-20.0F);
        LinearCurve anchor = new LinearCurve(anchorBuilder);
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138.0F, 462.0F)));
        // The rotation is only one of two fixed values, 0 or 90, for each body.
        ConstantCurve rotation = new ConstantCurve(new ConstantCurve.Builder(new RandomChoiceValue(0.0F, 90.0F)));
        // The second value is twice the config scale, read on each call, so with scale 3 it is
        // 6.0.
        PeriodicCurve.Builder periodicBuilder = new PeriodicCurve.Builder(new ConstantValue(10.0F), new ConstantValue(config.scale * 2.0F));
        periodicBuilder.period = new ConstantValue(10.0F);
        // Looping is set together with a period of 10, so the periodic curve repeats instead of
        // ending.
        periodicBuilder.looping = true;
        PeriodicCurve periodicCurve = new PeriodicCurve(periodicBuilder);
        CircleShape circle = new CircleShape(new CircleShape.Builder(periodicCurve));
        // The constant 30 curve drives a ring pattern that holds four copies of the single circle.
        CirclePattern sink = new CirclePattern(new CirclePattern.Builder(circle, 4, patternCurve));
        Body.Builder bodyBuilder = new Body.Builder(anchor);
        bodyBuilder.yCurve = yCurve;
        bodyBuilder.angleCurve = rotation;
        bodyBuilder.sink = sink;
        // anchorOffset is set from the AGRESSIVE constant of the motion2 Difficulty, which is a
        // separate type from the one used by the pattern tables.
        bodyBuilder.anchorOffset = Difficulty.AGRESSIVE;
        return bodyBuilder.build(obstacleType);
    }
}
