/*
 * Fills a BodyPool: each createBody call builds fresh curves and a CirclePattern, then uses
 * Body.Builder to build the body against the stored NameSource. The pattern's circle shape is
 * sized by a periodic curve that uses the theme's spacing, and the pattern also gets a count of 2
 * and a constant curve of 30. The body is additionally given the AGRESSIVE anchor.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.CircleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class DonutChartView extends BodyPool {
    public final ObstacleLevels theme;
    public final NameSource host;

    public DonutChartView(ObstacleLevels theme, NameSource host) {
        this.theme = theme;
        this.host = host;
    }

    @Override
    public Body createBody() {
        ConstantCurve amplitude = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(30f)));
        LinearCurve xCurve = new LinearCurve(new LinearCurve.Builder(
                new RandomRangeValue(20f, 100f)
        ) {{
            end = new ConstantValue(40f);
        }});
        // YCurve: -> constant
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(
                new RandomRangeValue(138f, 462f)
        ));
        // AngleCurve: + Constant
        ConstantCurve rotation = new ConstantCurve(new ConstantCurve.Builder(
                new RandomChoiceValue(0f, 90f)
        ));
        // The inner periodic curve starts from 8, and its second value is twice the theme spacing,
        // so a spacing of 50 gives 100.
        CirclePattern sink = new CirclePattern(new CirclePattern.Builder(
                new CircleShape(new CircleShape.Builder(
                    new PeriodicCurve(new PeriodicCurve.Builder(
                        new ConstantValue(8f),
                        new ConstantValue(2 * theme.spacing)
                ) {{
                    // Set inside the anonymous subclass's initializer, which runs after the
                    // PeriodicCurve.Builder constructor, so reverse and the offset of 15 are added
                    // on top of its two arguments.
                    reverse = true;
                    offset = new ConstantValue(15f);
                }})))
                ,2,
                amplitude
        ));

        Body.Builder builder = new Body.Builder(xCurve);
        builder.yCurve = yCurve;
        builder.angleCurve = rotation;
        builder.sink = sink;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(host);
    }
}
