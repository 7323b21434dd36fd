/*
 * Builds one Body per createBody call holding a single rectangle whose width and height follow a
 * mirrored PeriodicCurve. The body has a base LinearCurve from a 50–100 range offset by 25, a
 * constant y from 128–472 and a constant angle of 45. The size period is settings.halfPeriod
 * doubled and is read on every createBody call, so settings must be non-null then.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.RectangleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;

public class GaugeChartScreen extends BodyPool {

    public final ObstacleLevels settings;
    public final NameSource environment;

    public GaugeChartScreen(ObstacleLevels settings, NameSource environment) {
        super();
        this.settings = settings;
        this.environment = environment;
    }

    @Override
    public Body createBody() {
        LinearCurve.Builder baseCurve = new LinearCurve.Builder(
                new RandomRangeValue(50f, 100f));
        baseCurve.offset = new ConstantValue( 25f);
        LinearCurve base = new LinearCurve(baseCurve);
        ConstantCurve y = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(128f, 472f)));
        ConstantCurve x = new ConstantCurve(new ConstantCurve.Builder(
                new ConstantValue(45)));
        PeriodicCurve.Builder sizeCurve = new PeriodicCurve.Builder(
                new ConstantValue(.1f), new ConstantValue(settings.halfPeriod * 2));
        sizeCurve.offset = new ConstantValue(1);
        sizeCurve.mirrored = true;
        PeriodicCurve size = new PeriodicCurve(sizeCurve);
        // The 35 by 35 given to the builder is followed by replacing width and height with the
        // size curve.
        RectangleShape.Builder rectangle = new RectangleShape.Builder(35f, 35f);
        // one curve instance drives both width and height
        rectangle.width = size;
        rectangle.height = size;
        final var sink = new SinglePattern.Builder(new RectangleShape(rectangle)).build();
        Body.Builder body = new Body.Builder(base);
        body.yCurve = y;
        body.angleCurve = x;
        body.sink = sink;
        body.anchor = Difficulty.AGRESSIVE;
        return body.build(environment);
    }
}
