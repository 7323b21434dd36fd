/*
 * Each createBody call builds a body from a two-by-two grid of size-12 circles, with one looping
 * spring curve passed to the grid in both curve slots. The body's first curve starts from 300 with
 * a delta of -290 over a random duration. Every call makes new random value objects, so each body
 * draws its own duration and y entry.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.motion.curve.ValueCurve;
import app.shape.pattern.GridPattern;
import app.shape.impl.CircleShape;
import app.motion2.Difficulty;
import app.shape.ValueSource;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class PendulumObstacle2 extends BodyPool {
    public final ObstacleLevelFactory arena;
    public final NameSource type;
    
    public PendulumObstacle2(ObstacleLevelFactory arena, NameSource type) {
        this.arena = arena;
        this.type = type;
    }

    @Override
    public Body createBody() {
        // The duration is drawn between 20 and 60; with a start of 300 and a delta of -290, 300 -
        // 290 gives 10.
        RandomRangeValue duration = new RandomRangeValue(20, 60);
        ConstantValue finalDelta = new ConstantValue(-290);
        ValueCurve.Builder expand = new ValueCurve.Builder(new ConstantValue(300));
        expand.delta = finalDelta;
        expand.duration = duration;
        ValueCurve fromOuterToInner = new ValueCurve(expand);
        
        // y is one of arena.Y_POSITIONS, held by a constant curve, and x stays at zero.
        RandomChoiceValue key = new RandomChoiceValue(arena.Y_POSITIONS);
        ConstantCurve.Builder zero = new ConstantCurve.Builder(key);
        
        ConstantValue ball = new ConstantValue(12);
        ConstantCurve.Builder pathCurveShape = new ConstantCurve.Builder(ball);
        CircleShape shape = new CircleShape(new CircleShape.Builder(new ConstantCurve(pathCurveShape)));

        // 5+10 is just 15; hull is half of arena.scale, e.g. 20 for a scale of 40, and tail is
        // zero.
        ConstantValue tip = new ConstantValue(5+10);
        ValueSource hull = new ConstantValue(arena.scale/2);
        ValueSource tail = ValueConstants.ZERO;
        SpringCurve.Builder swing = new SpringCurve.Builder(tip, hull, tail);
        swing.period = new ConstantValue(10);
        swing.loop = true;
        SpringCurve invert = new SpringCurve(swing);

        // One SpringCurve object fills both slots, so both follow the same swing rather than two
        // independent ones.
        GridPattern.Builder hub = GridPattern.Builder.create(shape, 2, 2, invert, invert);
        GridPattern sink = new GridPattern(hub);

        Body.Builder body = new Body.Builder(fromOuterToInner);

        // The builder named zero holds the Y_POSITIONS choice and feeds yCurve, while otherPath
        // holds the actual zero and feeds angleCurve.
        ValueSource echoPos = ValueConstants.ZERO;
        ConstantCurve.Builder otherPath = new ConstantCurve.Builder(echoPos);
        body.yCurve = new ConstantCurve(zero);
        body.angleCurve = new ConstantCurve(otherPath);
        body.sink = sink;
        // This AGRESSIVE comes from app.motion2.Difficulty, not the app.game.play Difficulty that
        // ObstacleCatalog keys its patterns by.
        body.anchor = Difficulty.AGRESSIVE;

        return body.build(type);
    }
}
