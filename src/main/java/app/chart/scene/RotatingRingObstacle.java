/*
 * Each createBody call draws new random values. The body's first curve is linear, starting from a
 * RandomRangeValue(-100, -120) at a rate of 50 or 80. Its y is held at a draw from 108 to 492, and
 * its angle curve is linear from 50 at ValueConstants.ANGLE_RANGE. The triangles' periodic size
 * curve has an amplitude of twice arena.scale.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.TriangleShape;
import app.motion2.Difficulty;
import app.shape.ValueSource;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

/**
 * Pool whose bodies draw four triangles on one centre, a quarter turn apart, with their size
 * driven by a periodic curve.
 */
public class RotatingRingObstacle extends BodyPool {
    public final ObstacleFactory arena;
    public final NameSource type;

    public RotatingRingObstacle(ObstacleFactory arena, NameSource type) {
        this.arena = arena;
        this.type = type;
    }
    
    @Override
    public Body createBody() {
        RandomRangeValue startAngle = new RandomRangeValue(-100, -120);
        LinearCurve.Builder rotationShape = new LinearCurve.Builder(startAngle);
        // RandomChoiceValue picks one of the two listed values, so the rate is exactly 50 or 80,
        // never one in between.
        rotationShape.rate = new RandomChoiceValue(50, 80);

        LinearCurve midStage = new LinearCurve(rotationShape);
        
        // Named key but used as y: the builder named zero holds this draw, not zero.
        RandomRangeValue key = new RandomRangeValue(108, 492);
        ConstantCurve.Builder zero = new ConstantCurve.Builder(key);

        LinearCurve.Builder pathCurveShape = new LinearCurve.Builder(new ConstantValue(50));
        pathCurveShape.rate = ValueConstants.ANGLE_RANGE;
        
        LinearCurve pathCurve = new LinearCurve(pathCurveShape);
        
        ConstantValue frequency = new ConstantValue(0.5f);
        // Twice arena.scale, e.g. 20 for a scale of 10; frequency 0.5, offset 1 and phase 90 are
        // fixed for every body.
        ValueSource amplitude = new ConstantValue(2*arena.scale);
        PeriodicCurve.Builder rainbow = new PeriodicCurve.Builder(frequency, amplitude);
        rainbow.offset = new ConstantValue(1);
        rainbow.phase = new ConstantValue(90);
        PeriodicCurve prismPath = new PeriodicCurve(rainbow);

        TriangleShape.Builder fill = new TriangleShape.Builder(70);
        fill.sizeCurve = prismPath;
        TriangleShape triangle = new TriangleShape(fill);

        // four triangles on a ring of radius 0: one star, a quarter turn between them
        CirclePattern.Builder skew = new CirclePattern.Builder(triangle, 4, new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(0))));
        CirclePattern sink = new CirclePattern(skew);

        // midStage, the rotation-named linear curve, goes into the Body.Builder constructor, while
        // pathCurve becomes the angle curve.
        Body.Builder body = new Body.Builder(midStage);

        body.yCurve = new ConstantCurve(zero);
        body.angleCurve = pathCurve;
        body.sink = sink;
        // Uses app.motion2.Difficulty, the same enum the other pools here use for their anchor.
        body.anchor = Difficulty.AGRESSIVE;
        
        return body.build(type);
    }
}
