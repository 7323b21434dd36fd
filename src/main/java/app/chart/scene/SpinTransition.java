/*
 * Builds the bodies for a spinning transition: eight triangles laid out by a CirclePattern around
 * a point placed by constant x and y curves. Spring curves drive the pattern's third argument and
 * each triangle's radius. The ObstacleLevelFactory's scale is read on every createBody call and
 * feeds both spring targets and the triangle offset, so changes to it affect later bodies.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.shape.ValueSource;
import app.shape.impl.TriangleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SpinTransition extends BodyPool {
    public final ObstacleLevelFactory scaleParams;
    public final NameSource context;

    public SpinTransition(ObstacleLevelFactory params, NameSource context) {
        this.scaleParams = params;
        this.context = context;
    }

    @Override
    public Body createBody() {
        ValueSource radiusIn = new ConstantValue(70);
        ValueSource radiusOut = new ConstantValue(scaleParams.scale);
        // Springs between the constant 70 and scaleParams.scale with a zero third argument and
        // stiffness 10, reversed. The result becomes the CirclePattern's third argument, next to
        // the count 8.
        SpringCurve speed = new SpringCurve.Builder(
            radiusIn, radiusOut, ValueConstants.ZERO)
            .stiffness(new ConstantValue(10))
            .setReverse()
            .build();

        ValueSource xIn = new RandomRangeValue(100, 200);
        ConstantCurve xCurve = new ConstantCurve.Builder(xIn).build();

        ValueSource yIn = new RandomRangeValue(138, 462);
        ConstantCurve yCurve = new ConstantCurve.Builder(yIn).build();
        ConstantCurve rCurve = new ConstantCurve.Builder(ValueConstants.ZERO)
            .build();

        // Springs from -0.5 toward the same scale with stiffness 1, reversed, and sets the radius
        // of every triangle.
        SpringCurve rWideCurve = new SpringCurve.Builder(
            new ConstantValue(-0.5f), new ConstantValue(scaleParams.scale),
            ValueConstants.ZERO)
            .stiffness(new ConstantValue(1))
            .setReverse()
            .build();

        // The offset starts at one of two equal and opposite values picked by RandomChoiceValue.
        // With a scale of 4 these are 30 and -30, and the curve then moves at a constant 30.
        float[] offsetOptions = {120 / scaleParams.scale, -120 / scaleParams.scale};
        LinearCurve offsetCurve = new LinearCurve.Builder(
            new RandomChoiceValue(
                offsetOptions)).speed(
            new ConstantValue(30)).build();

        TriangleShape shape = new TriangleShape.Builder(60)
            .setRadius(rWideCurve)
            .setOffset(offsetCurve).build();

        CirclePattern pattern = new CirclePattern.Builder(shape, 8, speed).build();

        return new Body.Builder(xCurve)
            .setY(yCurve)
            .setAngle(rCurve)
            .setSink(pattern)
            .build(context);
    }
}
