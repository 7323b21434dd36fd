/*
 * Fills a BodyPool: each createBody call builds the curves and a LinePattern and hands them to
 * Body.Builder with the stored NameSource. The x curve's start and end are both 100. The y value
 * comes from a random range. The rotation starts from one of two values and ends at
 * ValueConstants.ANGLE_RANGE.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.LinePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class PieChartView extends BodyPool {
    public final NameSource host;

    public PieChartView(ObstaclePatterns style, NameSource host) {
        this.host = host;
    }

    @Override
    public Body createBody() {
        // XCurve: -> 100
        LinearCurve xCurve = new LinearCurve(new LinearCurve.Builder(
                new ConstantValue(100f)
        ) {{
            end = new ConstantValue(100f);
        }});
        // YCurve: -> constant
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(
                new RandomRangeValue(138f, 462f)
        ));
        LinearCurve rotation = new LinearCurve(new LinearCurve.Builder(
                new RandomChoiceValue(80f, -80f)
        ) {{
            end = ValueConstants.ANGLE_RANGE;
        }});
        ConstantCurve circleCurve = new ConstantCurve(new ConstantCurve.Builder(
                new ConstantValue(20f)));
        CircleShape circle = new CircleShape(new CircleShape.Builder(circleCurve));
        // This curve runs from 80 to 20, and its delay is 4 * 60, which gives 240. All three are
        // set before the pattern is built.
        LinearCurve linearCurve = new LinearCurve(new LinearCurve.Builder(
                new ConstantValue(80f)
        ) {{
            end = new ConstantValue(20f);
            delay = new ConstantValue(4 * 60f);
        }});
        // Combines the circle built on the constant 20 curve, a count of 3 and the 80-to-20 curve
        // into the body's sink.
        LinePattern sink = new LinePattern(new LinePattern.Builder(circle, 3, linearCurve));

        Body.Builder builder = new Body.Builder(xCurve);
        builder.yCurve = yCurve;
        // This runs after the builder is constructed, so its angleCurve field ends up holding rotation.
        builder.angleCurve = rotation;
        builder.sink = sink;
        return builder.build(host);
    }
}
