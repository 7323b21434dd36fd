/*
 * Supplies the BodyPool with a circle Body on each createBody call, moving on a LinearCurve in x
 * and a PeriodicCurve in y. config.spacing is read on each call, not at construction, so the y
 * curve always uses the value current at the time a body is built. Unlike six of the eight scenes
 * here, this one sets no anchor on the Body.Builder.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.impl.CircleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class ImageCardScene extends BodyPool {

    /**
     * Supplies the spacing argument of the y PeriodicCurve for every body.
     */
    public final ObstacleLibrary config;
    public final NameSource context;

    public ImageCardScene(ObstacleLibrary config, NameSource context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public Body createBody() {
        var xBuilder = new LinearCurve.Builder(new RandomRangeValue(100, 150));
        xBuilder.offset = new ConstantValue(50);
        var x = new LinearCurve(xBuilder);
        // The PeriodicCurve gets constant 25 and config.spacing, and its range is drawn through
        // RandomRangeValue(108, 492).
        var yBuilder = new PeriodicCurve.Builder(new ConstantValue(25), new ConstantValue(config.spacing));
        yBuilder.range = new RandomRangeValue(108, 492);
        var y = new PeriodicCurve(yBuilder);
        // The circle size is drawn once per body from 40 to 50 and held constant by the
        // ConstantCurve.
        var size = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(40, 50)));
        var curve = new CircleShape(new CircleShape.Builder(size));
        var shape = new SinglePattern.Builder(curve).build();

        var builder = new Body.Builder(x);
        builder.yCurve = y;
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        builder.sink = shape;
        return builder.build(context);
    }
}
