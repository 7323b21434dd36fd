/*
 * Builds one Body per createBody call. Its sink is a CirclePattern of six radius-15 circles driven
 * by a ValueCurve. The body is placed with a constant y drawn from 138–462, an angle LinearCurve
 * from a random choice of -50 or 50, and a base LinearCurve from a 40–80 range. Each builder field
 * is assigned before the matching constructor is called on that builder.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.ValueCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class BarChartScreen extends BodyPool {

    public final NameSource environment;

    public BarChartScreen(ObstaclePatterns2 patterns, NameSource environment) {
        super();
        this.environment = environment;
    }

    @Override
    public Body createBody() {
        // The ValueCurve starts from -720 and is given peak 320, rise 5 and fall 15; it feeds the
        // CirclePattern, not the body position.
        ValueCurve.Builder valueCurve = new ValueCurve.Builder(new ConstantValue(-720f));
        valueCurve.peak = new ConstantValue(320f);
        valueCurve.rise = new ConstantValue(5f);
        valueCurve.fall = new ConstantValue(15f);
        ValueCurve value = new ValueCurve(valueCurve);
        LinearCurve base = new LinearCurve(new LinearCurve.Builder(
                new RandomRangeValue(40f, 80f)));
        ConstantCurve y = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138f, 462f)));
        LinearCurve.Builder xCurve = new LinearCurve.Builder(
                new RandomChoiceValue(-50f, 50f));
        // The offset comes from the shared default constant, while the base curve here has no
        // offset assigned.
        xCurve.offset = ValueConstants.DEFAULT_OFFSET;
        LinearCurve x = new LinearCurve(xCurve);
        CircleShape circle = new CircleShape(new CircleShape.Builder(
                new ConstantCurve(new ConstantCurve.Builder(
                        new ConstantValue(15)))));
        CirclePattern pattern = new CirclePattern(
                new CirclePattern.Builder(circle, 6, value));
        Body.Builder body = new Body.Builder(base);
        body.yCurve = y;
        body.angleCurve = x;
        body.sink = pattern;
        return body.build(environment);
    }
}
