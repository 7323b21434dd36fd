/*
 * Builds one Body per createBody call holding a single rectangle sized by a LinearCurve. The base
 * LinearCurve draws from a 20–100 range with an offset of -20, and the angle is a constant 45.
 * Here y is a LinearCurve rather than a ConstantCurve, and the body builder gets no anchor.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.RectangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class RingChartScreen extends BodyPool {

    public final NameSource environment;

    public RingChartScreen(ObstacleLevels metrics, NameSource environment) {
        super();
        this.environment = environment;
    }

    @Override
    public Body createBody() {
        LinearCurve.Builder baseCurve = new LinearCurve.Builder(
                new RandomRangeValue(20f, 100f));
        baseCurve.offset = new ConstantValue(-20f);
        LinearCurve base = new LinearCurve(baseCurve);
        LinearCurve.Builder yCurve = new LinearCurve.Builder(
                new RandomRangeValue(-30f, 30f));
        // y combines a random offset from 168–432 with a value drawn from -30–30, so both its
        // start and its other parameter vary per body.
        yCurve.offset = new RandomRangeValue(168f, 432f);
        LinearCurve y = new LinearCurve(yCurve);
        ConstantCurve x = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(45f)));
        LinearCurve.Builder sizeCurve = new LinearCurve.Builder(
                new ConstantValue(5f));
        // The size curve pairs a constant 5 with a jitter drawn from 1–4 and the shared zero
        // offset.
        sizeCurve.jitter = new RandomRangeValue(1f, 4f);
        sizeCurve.offset = ValueConstants.ZERO;
        LinearCurve size = new LinearCurve(sizeCurve);
        RectangleShape.Builder rectangle = new RectangleShape.Builder(30f, 30f);
        // one curve instance drives both width and height
        rectangle.width = size;
        rectangle.height = size;
        final var sink = new SinglePattern.Builder(new RectangleShape(rectangle)).build();
        Body.Builder body = new Body.Builder(base);
        body.yCurve = y;
        body.angleCurve = x;
        body.sink = sink;
        return body.build(environment);
    }
}
