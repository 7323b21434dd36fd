/*
 * Supplies a BodyPool with rectangle bodies. Each createBody call builds new random choices,
 * curves and a 30 by 100 rectangle renderer, then builds a Body with the NameSource kept from the
 * constructor.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SequenceCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.RectangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;

public class PulseAnimationFactory extends BodyPool {
    public final NameSource config;

    public PulseAnimationFactory(ObstacleLevelFactory chart, NameSource config){
        this.config = config;
    }
    @Override
    public Body createBody() {
        ConstantValue y = new ConstantValue(50);
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(y));

        RandomChoiceValue from = new RandomChoiceValue(100, 200, 300);
        LinearCurve rise = new LinearCurve(new LinearCurve.Builder(from));
        RandomChoiceValue go = new RandomChoiceValue(-100, -200, -300);
        LinearCurve.Builder fallBuilder = new LinearCurve.Builder(go);
        fallBuilder.end = new ConstantValue(600);
        LinearCurve fall = new LinearCurve(fallBuilder);
        // The y motion is two linear curves run in order. The rise starts from 100, 200 or 300,
        // then the fall starts from -100, -200 or -300 with its end field set to 600.
        SequenceCurve sequence = new SequenceCurve(rise, fall);

        RandomChoiceValue angle = new RandomChoiceValue(-45, 45);
        LinearCurve angleCurve = new LinearCurve(new LinearCurve.Builder(angle));

        RectangleShape shape = new RectangleShape(new RectangleShape.Builder(30, 100));
        ShapeRenderer sink = new SinglePattern.Builder(shape).build();

        // The constant curve at 50 goes to the Body.Builder constructor, and the yCurve field is
        // then set to the rise-fall sequence.
        Body.Builder builder = new Body.Builder(yCurve);
        builder.yCurve = sequence;
        // The angle curve is built from -45 or 45, chosen by RandomChoiceValue.
        builder.angleCurve = angleCurve;
        builder.sink = sink;
        return builder.build(config);
    }
}
