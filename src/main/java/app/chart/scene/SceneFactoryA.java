/*
 * Supplies pool bodies, building every curve anew on each createBody call: a ValueCurve for life
 * from constant -250 with upper 550 and lower -100, a constant y drawn from RandomRangeValue(98,
 * 502), a fixed zero angle, and a single 60 by 60 rectangle. The NameSource given to the
 * constructor is kept and passed to every Body build.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.ValueCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.RectangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SceneFactoryA extends BodyPool {

    public final NameSource context;

    public SceneFactoryA(ObstacleLevelProvider levels, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        // Life curve value -250 with bounds 550 and -100 attached through the builder fields
        // before the curve is made.
        ValueCurve.Builder lifeBuilder = new ValueCurve.Builder(new ConstantValue(-250f));
        lifeBuilder.upper = new ConstantValue(550f);
        lifeBuilder.lower = new ConstantValue(-100f);
        ValueCurve life = new ValueCurve(lifeBuilder);
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(98f, 502f)));
        // Builder value 4 with rate 1, as in HammerObstacle (SQUARE_ACCELERATED_HARD); this single curve is applied to both sides of the 60
        // by 60 rectangle.
        LinearCurve.Builder scaleBuilder = new LinearCurve.Builder(new ConstantValue(4f));
        scaleBuilder.rate = new ConstantValue(1f);
        LinearCurve scale = new LinearCurve(scaleBuilder);
        // Constant 45 used as the rectangle's offset.
        ConstantCurve offset = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(45f)));
        RectangleShape.Builder shapeBuilder = new RectangleShape.Builder(60f, 60f);
        // both dimensions share one curve
        shapeBuilder.width = scale;
        shapeBuilder.height = scale;
        shapeBuilder.offset = offset;
        RectangleShape shape = new RectangleShape(shapeBuilder);
        Body.Builder builder = new Body.Builder(life);
        builder.yCurve = yCurve;
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        builder.sink = new SinglePattern.Builder(shape).build();
        // Built with the NameSource stored at construction.
        return builder.build(context);
    }
    
}
