/*
 * Builds one Body per createBody call. The parts are a base LinearCurve from a 10–100 random range
 * offset by 50, a constant y picked from 168–432, an angle LinearCurve from a random choice of 90
 * or -90, and a 2 by 2 GridPattern of 25 by 25 rectangles as the sink. metrics.halfPeriod is read
 * inside createBody, not in the constructor, so metrics must be non-null whenever a body is made.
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
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class ArcChartScreen extends BodyPool {

    public final ObstaclePatterns metrics;
    public final NameSource environment;

    public ArcChartScreen(ObstaclePatterns metrics, NameSource environment) {
        super();
        this.metrics = metrics;
        this.environment = environment;
    }

    @Override
    public Body createBody() {
        LinearCurve.Builder baseCurve = new LinearCurve.Builder(
                new RandomRangeValue(10f, 100f));
        baseCurve.offset = new ConstantValue( 50f);
        LinearCurve base = new LinearCurve(baseCurve);
        ConstantCurve y = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(168f, 432f)));
        LinearCurve x = new LinearCurve(new LinearCurve.Builder(
                new RandomChoiceValue(90, -90)));
        RectangleShape rectangle = new RectangleShape(new RectangleShape.Builder(25, 25));
        // Both grid curves get halfPeriod times two as their period value, so with halfPeriod 4
        // each receives 8 and they share one period.
        PeriodicCurve first = new PeriodicCurve(
                new PeriodicCurve.Builder(new ConstantValue(50), new ConstantValue(metrics.halfPeriod * 2)));
        PeriodicCurve.Builder secondCurve = new PeriodicCurve.Builder(
                new ConstantValue(100),
                new ConstantValue(metrics.halfPeriod * 2));
        // Only the second grid curve has its amplitude set, to 90; the first builder is used
        // without assigning amplitude.
        secondCurve.amplitude = new ConstantValue(90);
        GridPattern grid = new GridPattern(
                GridPattern.Builder.create(
                        rectangle,
                        2, 2,
                        first,
                        new PeriodicCurve(secondCurve)));
        Body.Builder body = new Body.Builder(base);
        body.yCurve = y;
        body.angleCurve = x;
        body.sink = grid;
        body.anchor = Difficulty.AGRESSIVE;
        return body.build(environment);
    }
}
