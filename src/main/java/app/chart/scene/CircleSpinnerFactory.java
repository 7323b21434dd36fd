/*
 * Builds each obstacle body as a row of three circles. The body's tilt and the circles' shape both
 * follow spring curves sized from the owner's scale, and the body is tagged with the type given at
 * construction. createBody turns constant and random values into curves, puts one circle into a
 * line pattern, and sets that pattern as the body's sink.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.LinePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class CircleSpinnerFactory extends BodyPool {
    public final ObstacleLevelProvider owner;
    public final NameSource obstacleType;

    public CircleSpinnerFactory(ObstacleLevelProvider owner, NameSource obstacleType) {
        this.owner = owner;
        this.obstacleType = obstacleType;
    }

    @Override
    public Body createBody() {
        // The constant 90 becomes the curve of the line pattern built below, which holds three
        // copies of the circle.
        ConstantCurve patternCurve = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(90.0F)));
        ConstantCurve anchor = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(150.0F)));
        // The y value is drawn once per body, anywhere between 138 and 462.
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138.0F, 462.0F)));
        // The swing is one of -45 or 45 and the angle one of four right angles, so a body's
        // rotation spring starts in one of 2 × 4 = 8 combinations.
        RandomChoiceValue swing = new RandomChoiceValue(-45.0F, 45.0F);
        // The scale is read on each createBody call, so both spring values are half of the current
        // scale; with scale 4 they are 2.0 each.
        float scale = owner.scale;
        SpringCurve.Builder xCurveBuilder = new SpringCurve.Builder(swing,
                new ConstantValue(scale * 0.5F),
                new ConstantValue(scale * 0.5F));
        xCurveBuilder.angle = new RandomChoiceValue(0.0F, 90.0F, 180.0F, 270.0F);
        SpringCurve rotation = new SpringCurve(xCurveBuilder);
        ConstantValue shapeSwing = new ConstantValue(5.0F);
        float shapeScale = owner.scale;
        SpringCurve.Builder shapeCurveBuilder = new SpringCurve.Builder(shapeSwing,
                new ConstantValue(shapeScale * 0.5F),
                new ConstantValue(shapeScale * 0.5F));
        // The shape spring has a fixed swing of 5 and a fixed angle of 15, and it alone is
        // reversed, so random values affect only the body's rotation and y.
        shapeCurveBuilder.angle = new ConstantValue(15.0F);
        shapeCurveBuilder.reverse = true;
        SpringCurve shapeCurve = new SpringCurve(shapeCurveBuilder);
        CircleShape circle = new CircleShape(new CircleShape.Builder(shapeCurve));
        // A single CircleShape instance is passed with a count of 3, so all three circles follow
        // the same shape curve.
        LinePattern sink = new LinePattern(new LinePattern.Builder(circle, 3, patternCurve));
        Body.Builder bodyBuilder = new Body.Builder(anchor);
        bodyBuilder.yCurve = yCurve;
        bodyBuilder.angleCurve = rotation;
        bodyBuilder.sink = sink;
        // The body is built with the type that was stored, so every body from this pool carries
        // the same name.
        return bodyBuilder.build(obstacleType);
    }
}
