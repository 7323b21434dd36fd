/*
 * Fills a BodyPool: each createBody call builds a constant x of 150, a y from a random range, a
 * SpringCurve for the angle and a LinePattern of a circle, a count of 4 and a constant 90 curve,
 * then builds the body through Body.Builder with the stored NameSource. The spring's second and
 * third values are each the provider's spacing divided by 2f, a float division, so a spacing of 45
 * gives 22.5.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.LinePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class RingChartView extends BodyPool {
    public final ObstacleLevelProvider data;
    public final NameSource host;

    public RingChartView(ObstacleLevelProvider config, NameSource host) {
        this.data = config;
        this.host = host;
    }

    @Override
    public Body createBody() {
        ConstantCurve amplitude = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(90f)));
        // XCurve: -> 150
        ConstantCurve xCurve = new ConstantCurve(new ConstantCurve.Builder(
                new ConstantValue(150f)
        ));
        // YCurve: -> constant
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(
                new RandomRangeValue(138f, 462f)
        ));
        // SpringCurve
        SpringCurve rotation = new SpringCurve(new SpringCurve.Builder(
                new RandomChoiceValue(-45f, 45f),
                new ConstantValue(data.spacing / 2f),
                new ConstantValue(data.spacing / 2f)
        ) {{
            // Set in the anonymous subclass's initializer after the constructor has run, choosing
            // among 0, 90, 180 and 270.
            angle = new RandomChoiceValue(0f, 90f, 180f, 270f);
        }});
        CircleShape start = new CircleShape(new CircleShape.Builder(
                new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(14f)))));

        LinePattern sink = new LinePattern(new LinePattern.Builder(start, 4, amplitude));

        // build is called only after the y curve, angle curve and sink are set, so the body is
        // built from all of them.
        Body.Builder builder = new Body.Builder(xCurve);
        builder.yCurve = yCurve;
        builder.angleCurve = rotation;
        builder.sink = sink;
        return builder.build(host);
    }
}
