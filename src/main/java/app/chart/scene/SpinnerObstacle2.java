/*
 * Each createBody call builds a body from one rectangle whose height curve holds a random 2, 4 or
 * 6. It is placed at a random y between 128 and 472, with a constant zero angle. The body's first
 * curve is a looping spring built from -80 and half of arena.scale twice, with a period of 60 and
 * a delay of 40.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.RectangleShape;
import app.motion2.Difficulty;
import app.shape.ValueSource;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SpinnerObstacle2 extends BodyPool {
    public final ObstacleLibrary arena;
    public final NameSource type;
    
    public SpinnerObstacle2(ObstacleLibrary arena, NameSource type) {
        this.arena = arena;
        this.type = type;
    }
    
    @Override
    public Body createBody() {
        ConstantValue outerRadius = new ConstantValue(-80);
        // Two separate ConstantValue objects both hold arena.scale/2, e.g. 30 for a scale of 60.
        ValueSource innerRadius = new ConstantValue(arena.scale/2);
        SpringCurve.Builder oscillator = new SpringCurve.Builder(outerRadius, innerRadius, new ConstantValue(arena.scale/2));
        oscillator.period = new ConstantValue(60);
        oscillator.delay = new ConstantValue(40);
        oscillator.loop = true;
        
        SpringCurve spring = new SpringCurve(oscillator);
        
        // Named zero but a random y from 128 to 472; the real zero is the rotation curve below.
        RandomRangeValue zero = new RandomRangeValue(128, 472);
        ConstantCurve.Builder pos = new ConstantCurve.Builder(zero);
        
        ConstantCurve rotation = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        
        // One value is picked per body, so every body gets a height curve held at exactly 2, 4 or
        // 6.
        RandomChoiceValue limbs =
                new RandomChoiceValue(2, 4, 6);
        ConstantCurve expand = new ConstantCurve(new ConstantCurve.Builder(limbs));
        
        // size
        RectangleShape.Builder limb = new RectangleShape.Builder(15, 30);
        // Sets the height to the per-body limbs draw, after the builder was made with 15 and 30.
        limb.height = expand;
        RectangleShape shape = new RectangleShape(limb);
        
        // A single-shape renderer, so each body draws exactly one rectangle.
        ShapeRenderer sink = new SinglePattern.Builder(shape).build();
        
        Body.Builder body = new Body.Builder(spring);
        
        body.yCurve = new ConstantCurve(pos);
        body.angleCurve = rotation;
        body.sink = sink;
        body.anchor = Difficulty.AGRESSIVE;
        
        return body.build(type);
    }
}
