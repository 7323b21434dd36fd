/*
 * Supplies pool bodies, building every curve anew on each createBody call: a linear life with a
 * random value from 20 to 100 and start -20, a constant y drawn from 138 to 462, and a linear
 * rotation. Each body's sink is a CirclePattern made from one 20 by 20 rectangle, with count
 * argument 2, zero spread and a constant angle of 180. The NameSource given to the constructor is
 * passed to each Body build.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.RectangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SceneFactoryB extends BodyPool {

    public final NameSource context;

    public SceneFactoryB(ObstacleLevels levels, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        LinearCurve.Builder lifeBuilder = new LinearCurve.Builder(new RandomRangeValue(20f, 100f));
        lifeBuilder.start = new ConstantValue(-20f);
        LinearCurve life = new LinearCurve(lifeBuilder);
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138f, 462f)));
        // The value is a RandomChoiceValue over -120 and 120, unlike the RandomRangeValue used for
        // life and y, with ANGLE_RANGE as the start.
        LinearCurve.Builder rotationBuilder = new LinearCurve.Builder(new RandomChoiceValue(-120f, 120f));
        rotationBuilder.start = ValueConstants.ANGLE_RANGE;
        LinearCurve rotation = new LinearCurve(rotationBuilder);
        ConstantCurve spread = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        // Only the rectangle's height follows this curve (value 2.5, start 1, end 10); unlike
        // SceneFactoryA, where both sides share one curve, the width is not overridden.
        LinearCurve.Builder heightBuilder = new LinearCurve.Builder(new ConstantValue(2.5f));
        heightBuilder.start = new ConstantValue(1f);
        heightBuilder.end = new ConstantValue(10f);
        LinearCurve heightCurve = new LinearCurve(heightBuilder);
        RectangleShape.Builder shapeBuilder = new RectangleShape.Builder(20f, 20f);
        shapeBuilder.height = heightCurve;
        RectangleShape shape = new RectangleShape(shapeBuilder);
        ConstantCurve angle = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(180f)));
        // The pattern gets the rectangle, count argument 2 and the zero spread, and its angle is
        // then set to the constant 180.
        CirclePattern.Builder patternBuilder = new CirclePattern.Builder(shape, 2, spread);
        patternBuilder.angle = angle;
        CirclePattern pattern = new CirclePattern(patternBuilder);
        Body.Builder builder = new Body.Builder(life);
        builder.yCurve = yCurve;
        builder.angleCurve = rotation;
        builder.sink = pattern;
        // Built with the NameSource stored at construction.
        return builder.build(context);
    }
    
}
