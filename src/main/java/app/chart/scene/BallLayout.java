/*
 * Builds a falling-ball obstacle body on each createBody call: five circles of size 15 are
 * arranged by a WavePattern, and that pattern is set as the body's sink. The body moves along a
 * LinearCurve, sits at a random height, and has a fixed rotation. Every curve and value object is
 * created fresh inside createBody, so no state is shared between bodies apart from the difficulty
 * name source.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.pattern.WavePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class BallLayout extends BodyPool {

    /**
     * Only read at the end of createBody, where it is handed to builder.build.
     */
    public final NameSource difficulty;

    public BallLayout(ObstacleLevelProvider config, NameSource difficulty) {
        this.difficulty = difficulty;
    }


    @Override
    public Body createBody() {
        ConstantCurve anchor = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(130)));
        ConstantCurve size = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(40)));
        ConstantCurve floatSize = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(120)));
        final LinearCurve.Builder angleBuilder = new LinearCurve.Builder(new ConstantValue(180));
        // The wave pattern's angle curve picks one of four right angles, 0, 90, 180 or 270, in
        // place of the builder's starting value of 180.
        angleBuilder.values = new RandomChoiceValue(0, 90, 180, 270);
        LinearCurve angleCurve = new LinearCurve(angleBuilder);
        final LinearCurve.Builder curveBuilder = new LinearCurve.Builder(new RandomRangeValue(0, 80));
        curveBuilder.values = new ConstantValue(50);
        LinearCurve curve = new LinearCurve(curveBuilder);
        // The body's y is taken from the range 158 to 442.
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(158, 442)));
        ConstantCurve rotation = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(90)));
        ConstantCurve circleSize = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(15)));
        final CircleShape.Builder shapeBuilder = new CircleShape.Builder(circleSize) ;
        // The wave holds 5 copies of the circle, and the constants anchor 130, size 40 and
        // floatSize 120 are passed in that order.
        final WavePattern.Builder waveBuilder = WavePattern.Builder.create(new CircleShape(shapeBuilder),
                        5,
                        anchor,
                        size,
                        floatSize);
        // This replaces the wave's curve with the right-angle choice built above.
        waveBuilder.curve = angleCurve;
        final Body.Builder builder = new Body.Builder(curve);
        builder.yCurve = yCurve;
        // The body's own angle curve stays at a constant 90.
        builder.angleCurve = rotation;
        builder.sink = new WavePattern(waveBuilder);
        // The assembled builder is built with the difficulty name source.
        return builder.build(difficulty);
    }
}
