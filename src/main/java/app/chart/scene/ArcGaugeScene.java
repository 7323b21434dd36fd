/*
 * Builds one body per createBody call: a single triangle whose x follows a three-point curve,
 * whose height comes from a fixed band, and whose radius shrinks toward 0.2. Every curve, value
 * and shape is created anew on each call, so the bodies share only the layout passed to build.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.ValueCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.TriangleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class ArcGaugeScene extends BodyPool {
    public final NameSource layout;

    public ArcGaugeScene(ObstaclePatterns gaugeSpec, NameSource layout) {
        this.layout = layout;
    }

    @Override
    public Body createBody() {
        // The horizontal path starts at -250, peaks at 300 and ends at -50, so the body finishes
        // 200 units to the right of where it began.
        ValueCurve.Builder positionBuilder = new ValueCurve.Builder(new ConstantValue(-250.0F));
        positionBuilder.peak = new ConstantValue(300.0F);
        positionBuilder.end = new ConstantValue(-50.0F);
        ValueCurve position = new ValueCurve(positionBuilder);

        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108.0F, 492.0F)));

        // The radius starts from a random factor between 0.7 and 1.3 and ends at a fixed 0.2, so a
        // body that starts at 1.0 shrinks by 0.8 over the curve.
        LinearCurve.Builder radiusBuilder = new LinearCurve.Builder(new RandomRangeValue(0.7F, 1.3F));
        radiusBuilder.end = new ConstantValue(0.2F);
        LinearCurve radius = new LinearCurve(radiusBuilder);

        ConstantCurve offset = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(-30.0F)));

        TriangleShape.Builder shapeBuilder = new TriangleShape.Builder(40.0F);
        shapeBuilder.radius = radius;
        shapeBuilder.offset = offset;
        TriangleShape shape = new TriangleShape(shapeBuilder);

        // The lone triangle is wrapped in a single pattern so it can be the body's sink, as the
        // multi-shape patterns are in the other scenes.
        ShapeRenderer sink = new SinglePattern.Builder(shape).build();

        Body.Builder builder = new Body.Builder(position);
        builder.yCurve = yCurve;
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        builder.sink = sink;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(layout);
    }
}
