/*
 * Assembles a Body whose primary curve is a LinearCurve from 100 to 80, and whose yCurve holds a
 * random value from 138 to 462. Its angle follows a LinearCurve from a RandomChoiceValue over -20
 * and 20 to ValueConstants.ANGLE_RANGE. It renders a CirclePattern built from a radius-20 circle,
 * the count 3, and a damped SpringCurve with start angle 90 and both length values set to half of
 * bounds.length. The constructor keeps the ObstacleLibrary because each createBody call reads its
 * length.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.shape.impl.CircleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class PendulumObstacle3 extends BodyPool
{
    public final NameSource layer;

    public final ObstacleLibrary bounds;


    public PendulumObstacle3(ObstacleLibrary levelBounds, NameSource layer)
    {
        this.bounds = levelBounds;
        this.layer = layer;
    }


    @Override
    public Body createBody()
    {
        ConstantValue initialAngle = new ConstantValue(90);
        // length is read on each call, so a change to bounds.length affects only bodies built
        // afterwards. For example, a length of 300 gives 150 for both lengthStart and lengthEnd.
        float length = bounds.length;
        ConstantValue lengthStart = new ConstantValue(length / 2.0f);
        ConstantValue lengthEnd = new ConstantValue(length / 2.0f);

        SpringCurve.Builder bender = new SpringCurve.Builder(initialAngle, lengthStart, lengthEnd);

        // damped is set before the SpringCurve is constructed from the builder.
        bender.damped = true;

        SpringCurve downBender = new SpringCurve(bender);

        ConstantValue ySplitPoint = new ConstantValue(100);
        LinearCurve.Builder slider = new LinearCurve.Builder(ySplitPoint);

        slider.end = new ConstantValue(80);

        LinearCurve slide = new LinearCurve(slider);

        // The range 138..462 is centred on 300 and reaches 162 either side of it.
        RandomRangeValue pendulumSpawns = new RandomRangeValue(138, 462);

        ConstantCurve.Builder pendulumBuilder = new ConstantCurve.Builder(pendulumSpawns);
        ConstantCurve pendulumHold = new ConstantCurve(pendulumBuilder);

        // The angle curve starts from this RandomChoiceValue over -20 and 20 and ends at
        // ValueConstants.ANGLE_RANGE.
        RandomChoiceValue kickStart = new RandomChoiceValue(-20, 20);
        LinearCurve.Builder kick = new LinearCurve.Builder(kickStart);

        kick.end = ValueConstants.ANGLE_RANGE;

        LinearCurve kickCurve = new LinearCurve(kick);
        ConstantValue radius = new ConstantValue(20);

        ConstantCurve.Builder radiusBuilder = new ConstantCurve.Builder(radius);

        ConstantCurve radiusHold = new ConstantCurve(radiusBuilder);

        CircleShape.Builder circleBuilder = new CircleShape.Builder(radiusHold);

        CircleShape circle = new CircleShape(circleBuilder);
        // The single circle, the count 3 and the spring curve downBender are combined here into
        // one pattern.
        CirclePattern.Builder spreader = new CirclePattern.Builder(circle, 3, downBender);

        CirclePattern pattern = new CirclePattern(spreader);
        Body.Builder builder = new Body.Builder(slide);

        builder.yCurve = pendulumHold;
        builder.angleCurve = kickCurve;
        builder.sink = pattern;

        return builder.build(layer);
    }
}
