/*
 * Supplies the BodyPool with a Body holding a CirclePattern built with 8 TriangleShape instances
 * of size 30, each with a constant offset of 60. The body moves on a LinearCurve in x drawn from
 * 60 to 140 with zero offset, sits at a random y between 108 and 492, and turns on an angle
 * LinearCurve starting from -180 with ValueConstants.ANGLE_RANGE as its offset. The pattern has
 * its own angle, a second LinearCurve, so the ring turns separately from the body.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion2.Difficulty;
import app.shape.impl.TriangleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class RotatingBadgeScene extends BodyPool {

    /**
     * The same NameSource type the other scenes use, written fully qualified; passed to build for
     * each Body.
     */
    public final app.motion.NameSource context;

    public RotatingBadgeScene(ObstacleCatalog catalog, app.motion.NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        var horizontalBuilder = new LinearCurve.Builder(new RandomRangeValue(60, 140));
        horizontalBuilder.offset = new ConstantValue(0);
        var horizontal = new LinearCurve(horizontalBuilder);

        var vertical = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108, 492)));
        var start = new ConstantValue(-180);
        var angleBuilder = new LinearCurve.Builder(start);
        angleBuilder.offset = ValueConstants.ANGLE_RANGE;
        var angle = new LinearCurve(angleBuilder);

        var curve = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(60)));
        var triangleBuilder = new TriangleShape.Builder(30);
        triangleBuilder.offset = curve;
        var triangle = new TriangleShape(triangleBuilder);

        var size = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(40, 60)));

        // Both the constructor argument and rate are -360, and the offset is set to
        // ValueConstants.ZERO explicitly.
        var rotationBuilder = new LinearCurve.Builder(new ConstantValue(-360));
        rotationBuilder.rate = new ConstantValue(-360);
        rotationBuilder.offset = ValueConstants.ZERO;
        var rotation = new LinearCurve(rotationBuilder);
        // The size curve for the ring is drawn once per body from 40 to 60.
        var patternBuilder = new CirclePattern.Builder(triangle, 8, size);
        patternBuilder.angle = rotation;
        var pattern = new CirclePattern(patternBuilder);

        // All fields, including the AGRESSIVE anchor, are set before build(context) reads the
        // builder.
        var builder = new Body.Builder(horizontal);
        builder.yCurve = vertical;
        builder.angleCurve = angle;
        builder.sink = pattern;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(context);
    }
}
