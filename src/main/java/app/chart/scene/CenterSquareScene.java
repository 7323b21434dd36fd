/*
 * Supplies the BodyPool with a new Body on each createBody call. The Body moves on a LinearCurve
 * horizontal track, holds a ConstantCurve vertical position of 300 and a zero angle, and carries a
 * WavePattern of radius-20 CircleShape instances whose rotation offset is picked from 0, 90, 180
 * or 270. Every curve, shape and pattern is built anew on each call, so bodies share only the
 * NameSource stored at construction.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion2.Difficulty;
import app.shape.impl.CircleShape;
import app.shape.pattern.WavePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class CenterSquareScene extends BodyPool {

    /**
     * Passed to Body.Builder.build for each Body this pool creates.
     */
    public final NameSource context;

    public CenterSquareScene(ObstacleLevelFactory factory, NameSource context) {
        this.context = context;
    }

    @Override
    public Body createBody() {
        var horizontalBuilder = new LinearCurve.Builder(new RandomRangeValue(70, 120));
        horizontalBuilder.offset = new ConstantValue(40);
        var horizontal = new LinearCurve(horizontalBuilder);

        var vertical = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(300)));

        var curve = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(20)));
        var circle = new CircleShape(new CircleShape.Builder(curve));

        var angle = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        var spacing = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(160)));
        var spin = new LinearCurve(new LinearCurve.Builder(new ConstantValue(180)));

        // Rotation pairs a constant -180 term with an offset picked from four quarter-turn values,
        // so the rotation of one body differs from another's only by the offset drawn for it.
        var rotationBuilder = new LinearCurve.Builder(new ConstantValue(-180));
        rotationBuilder.offset = new RandomChoiceValue(0, 90, 180, 270);
        var rotation = new LinearCurve(rotationBuilder);

        // WavePattern.Builder.create receives the circle, the count 2, and the zero angle, 160
        // spacing and 180 spin curves; rotation is assigned on the builder afterwards, before the
        // WavePattern constructor reads it.
        var waveBuilder = WavePattern.Builder.create(circle, 2, angle, spacing, spin);
        waveBuilder.rotation = rotation;
        var wave = new WavePattern(waveBuilder);

        // All builder fields are set before build(context), which combines the horizontal curve,
        // vertical curve, zero angle, wave sink and AGRESSIVE anchor into the Body.
        var builder = new Body.Builder(horizontal);
        builder.yCurve = vertical;
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
        builder.sink = wave;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(context);
    }
}
