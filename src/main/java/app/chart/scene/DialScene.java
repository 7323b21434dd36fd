/*
 * Builds, per createBody call, a Body whose motor stays at a constant 100, whose y comes from a
 * RandomRangeValue and whose angle follows a SpringCurve. The ObstacleLibrary field's random
 * value, divided by four, sets both the spring's friction and its damping, so the shared library
 * governs every body made later. The sink is one rectangle placed by a CirclePattern with a radius
 * curve of 40, and the body is anchored to Difficulty.AGRESSIVE.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.shape.impl.RectangleShape;
import app.shape.pattern.CirclePattern;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class DialScene extends BodyPool {
    public final ObstacleLibrary size;
    public final NameSource context;

    public DialScene(ObstacleLibrary size, NameSource context) {
        this.size = size;
        this.context = context;
    }

    @Override
    public Body createBody() {
        var rotation = new ConstantValue(100);
        var motor = new ConstantCurve(new ConstantCurve.Builder(rotation));
        // Bounds work out to 128 and 472.
        var y = new RandomRangeValue(160-32, 640-168);
        var yCurve = new ConstantCurve(new ConstantCurve.Builder(y));
        var mass = new ConstantValue(45);
        // This is read on each call, so a value of 80 gives both spring parameters 20.
        var stiffness = size.random / 4;
        var springFriction = new ConstantValue(stiffness);
        var springDamping = new ConstantValue(stiffness);
        // The spring's angles are chosen from 0, 90, 180 and 270.
        var amplitude = new RandomChoiceValue(0, 90, 180, 270);
        var xCurveBuilder = new SpringCurve.Builder(mass, springFriction, springDamping);
        xCurveBuilder.angles = amplitude;
        var rotationCurve = new SpringCurve(xCurveBuilder);
        // The rectangle builder gets 90 (160 - 70) and 20.
        var rectangle = new RectangleShape(new RectangleShape.Builder(160-70, 20));
        var radius = new ConstantValue(40);
        var circle = new ConstantCurve(new ConstantCurve.Builder(radius));
        // The CirclePattern receives the rectangle, the count argument 1 and the constant
        // radius-40 curve.
        var shape = new CirclePattern(new CirclePattern.Builder(rectangle, 1, circle));
        var builder = new Body.Builder(motor);
        builder.yCurve = yCurve;
        builder.angleCurve = rotationCurve;
        builder.sink = shape;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(context);
    }
}
