/*
 * Supplies the BodyPool with a Body carrying a CirclePattern of 11 TriangleShape instances of size
 * 40. The triangle offset and the ring size each come from a bouncing SpringCurve whose middle and
 * last arguments are half of config.width. The body moves on a LinearCurve in x drawn from -50 to
 * 50, holds a random y between 108 and 492, keeps a zero angle and uses the AGRESSIVE anchor.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.motion2.Difficulty;
import app.shape.impl.TriangleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class TimedRingScene extends BodyPool {

    /**
     * Only width is read, on each createBody call, to build the spring arguments.
     */
    public final ObstacleFactory config;
    public final NameSource context;

    public TimedRingScene(ObstacleFactory config, NameSource context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public Body createBody() {
        var horizontal = new LinearCurve(new LinearCurve.Builder(new RandomRangeValue(-50, 50)));
        var vertical = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108, 492)));

        var angle = new RandomChoiceValue(-120, 120);
        // Half of config.width goes into both spring arguments; a width of 600 gives 300.0 for
        // each, and 2.0F keeps an odd width such as 601 at 300.5.
        var range = new ConstantValue(config.width / 2.0F);
        // The spring's first value is picked from -120 or 120, its rest is -30, and bounce is on,
        // all set before the SpringCurve constructor reads the builder.
        var angleBuilder = new SpringCurve.Builder(angle, range, new ConstantValue(config.width / 2.0F));
        angleBuilder.rest = new ConstantValue(-30);
        angleBuilder.bounce = true;
        var angleCurve = new SpringCurve(angleBuilder);
        var rectangleBuilder = new TriangleShape.Builder(40);
        rectangleBuilder.offset = angleCurve;
        var rectangle = new TriangleShape(rectangleBuilder);

        var radius = new ConstantValue(54);
        // The size spring starts from 54 with bounce on and no rest value assigned, unlike the
        // offset spring above.
        var radiusBuilder = new SpringCurve.Builder(radius, new ConstantValue(config.width / 2.0F), new ConstantValue(config.width / 2.0F));
        radiusBuilder.bounce = true;
        var radiusCurve = new SpringCurve(radiusBuilder);
        var circle = new CirclePattern(new CirclePattern.Builder(rectangle, 11, radiusCurve));

        var builder = new Body.Builder(horizontal);
        builder.yCurve = vertical;
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        builder.sink = circle;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(context);
    }
}
