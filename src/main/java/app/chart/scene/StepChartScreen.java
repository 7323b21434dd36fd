/*
 * Builds one Body per createBody call whose sink is a WavePattern of five radius-12 circles. It is
 * placed by a base LinearCurve from a 0–80 range offset by 50, a constant y from 148–452 and a
 * constant angle of 90. The three constant curves of 110, 30 and 180 go to
 * WavePattern.Builder.create. The builder's curve field is then set to a LinearCurve of 270 whose
 * offset is one of 0, 90, 180 or 270.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.WavePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class StepChartScreen extends BodyPool {

    public final NameSource environment;

    public StepChartScreen(ObstacleLevelProvider provider, NameSource environment) {
        super();
        this.environment = environment;
    }

    @Override
    public Body createBody() {
        final var firstCurve = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(110f)));
        final var secondCurve = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(30f)));
        final var thirdCurve = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(180f)));
        final var biasBuilder = new LinearCurve.Builder(new ConstantValue(270f));
        // The offset is a random choice among four values, while the 270 value is the same for
        // every body.
        biasBuilder.offset = new RandomChoiceValue(0, 90, 180, 270);
        final var bias = new LinearCurve(biasBuilder);

        LinearCurve.Builder baseCurve = new LinearCurve.Builder(
                new RandomRangeValue(0f, 80f));
        baseCurve.offset = new ConstantValue( 50f);
        LinearCurve base = new LinearCurve(baseCurve);
        ConstantCurve y = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(148f, 452f)));
        ConstantCurve x = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(90f)));
        ConstantCurve radius = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(12)));
        WavePattern.Builder wave = WavePattern.Builder.create(
                new CircleShape(new CircleShape.Builder(radius)),
                5,
                firstCurve, secondCurve, thirdCurve);
        // Assigned after create returns and before the WavePattern is constructed from this
        // builder.
        wave.curve = bias;
        WavePattern pattern = new WavePattern(wave);
        Body.Builder body = new Body.Builder(base);
        body.yCurve = y;
        body.angleCurve = x;
        body.sink = pattern;
        return body.build(environment);
    }
}
