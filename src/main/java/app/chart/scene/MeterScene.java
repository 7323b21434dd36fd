/*
 * Builds, per call, a Body that moves on a LinearCurve at a fixed y of 300 with a constant angle
 * curve of 90. Its sink is a grid of 30 by 30 rectangles. The grid's first distance is a
 * SpringCurve whose friction and damping come from the ObstacleLibrary field's random value, and
 * its second is a constant 100. That value is read on every call, so bodies made after the library
 * changes get the new spring settings.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.shape.impl.RectangleShape;
import app.shape.pattern.GridPattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class MeterScene extends BodyPool {
    public final ObstacleLibrary size;
    public final NameSource context;

    public MeterScene(ObstacleLibrary size, NameSource context) {
        this.size = size;
        this.context = context;
    }

    @Override
    public Body createBody() {
        // The motor is seeded from a range of 50 to 150, with end 100.
        var rotation = new RandomRangeValue(50, 150F);
        var motorBuilder = new LinearCurve.Builder(rotation);
        motorBuilder.end = new ConstantValue(100F);
        var motor = new LinearCurve(motorBuilder);
        // No random part, so every body gets the same y of 300.
        var y = new ConstantValue(200 + 100F);
        var yCurve = new ConstantCurve(new ConstantCurve.Builder(y));
        var speed = new ConstantValue(90F);
        var rotationCurve = new ConstantCurve(new ConstantCurve.Builder(speed));
        var rectangle = new RectangleShape(new RectangleShape.Builder(30, 30));
        var friction = new ConstantValue(100F);
        // The quarter feeds the spring's friction and three quarters feed its damping, so a value
        // of 80 gives 20 and 60.
        var amplitude = size.random / 4;
        var springFriction = new ConstantValue(amplitude);
        var springDamping = new ConstantValue(size.random * 3 / 4);
        // The constant 100 is the spring's first argument.
        var rotatorBuilder = new SpringCurve.Builder(friction, springFriction, springDamping);
        // The spring's limit is 1200, and its angles are picked from -600 to -100 in steps of 100.
        rotatorBuilder.limit = new ConstantValue(1200F);
        rotatorBuilder.angles = new RandomChoiceValue(-600F, -500F, -400F, -300F, -200F, -100F);
        var rotator = new SpringCurve(rotatorBuilder);
        var radius = new ConstantValue(100F);
        var heightCurve = new ConstantCurve(new ConstantCurve.Builder(radius));
        // a 2 x 3 grid of rectangles
        var shape = new GridPattern(GridPattern.Builder.create(rectangle, 2, 3, rotator, heightCurve));
        var builder = new Body.Builder(motor);
        builder.yCurve = yCurve;
        builder.angleCurve = rotationCurve;
        builder.sink = shape;
        return builder.build(context);
    }
}
