/*
 * Fills a BodyPool: each createBody call builds new x, y and angle curves and a CirclePattern,
 * sets them on a Body.Builder and builds the body against the stored NameSource. A periodic curve
 * sized from the style's spacing is passed to the pattern along with a rectangle shape and a count
 * of 4. The pattern becomes the body's sink.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.RectangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;

public class BarChartView extends BodyPool {
    public final ObstaclePatterns2 style;
    public final NameSource host;

    public BarChartView(ObstaclePatterns2 style, NameSource host) {
        this.style = style;
        this.host = host;
    }

    @Override
    public Body createBody() {
        // The second value is twice the style's spacing, read on each call, so a spacing of 60
        // gives 120.
        PeriodicCurve amplitude = new PeriodicCurve(new PeriodicCurve.Builder(
                new ConstantValue(30f),
                new ConstantValue(2 * style.spacing)
        ));
        LinearCurve xCurve = new LinearCurve(new LinearCurve.Builder(
                new ConstantValue(-80f)
        ) {{
            // Set in the anonymous subclass's initializer, which runs after the Builder
            // constructor has taken the start of -80, so the curve ends up with both a start and
            // an end.
            end = new ConstantValue(50f);
        }});
        // YCurve: -> constant
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(
                new RandomRangeValue(108f, 492f)
        ));
        LinearCurve rotation = new LinearCurve(new LinearCurve.Builder(
                new ConstantValue(150f)
        ));
        // Rect -> CirclePattern
        CirclePattern sink = new CirclePattern(new CirclePattern.Builder(
                new RectangleShape(new RectangleShape.Builder(20f, 80f)),
                4,
                amplitude
        ));

        Body.Builder builder = new Body.Builder(xCurve);
        builder.yCurve = yCurve;
        builder.angleCurve = rotation;
        builder.sink = sink;
        return builder.build(host);
    }
}
