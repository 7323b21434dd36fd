/*
 * Builds bodies of three triangles in a circle pattern, held at x 50 at a random height between
 * 138 and 462. Both the angle curve and the triangle offset are spring curves whose second and
 * third values are half of needleSpec.size, read fresh on each call. The two springs differ in
 * start value, 30 against 60, and in damping: the angle spring picks 30 or 210, while the offset
 * always uses 30.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.TriangleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class NeedleGaugeScene extends BodyPool {
    /**
     * Only size is read, twice per call, once for each spring curve.
     */
    public final ObstacleLevels needleSpec;

    public final NameSource layout;

    public NeedleGaugeScene(ObstacleLevels needleSpec, NameSource layout) {
        this.needleSpec = needleSpec;
        this.layout = layout;
    }

    @Override
    public Body createBody() {
        ConstantCurve position = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(50.0F)));
        ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138.0F, 462.0F)));

        ConstantValue xCurveStart = new ConstantValue(30.0F);
        float size = needleSpec.size;
        // Despite the builder's name, this spring becomes the body's angle curve. With a size of
        // 40, its second and third values are both 20.
        SpringCurve.Builder xCurveBuilder = new SpringCurve.Builder(
                xCurveStart,
                new ConstantValue(size / 2.0F),
                new ConstantValue(size / 2.0F)
        );
        xCurveBuilder.damping = new RandomChoiceValue(30.0F, 210.0F);
        SpringCurve rotation = new SpringCurve(xCurveBuilder);

        ConstantCurve patternCurve = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(24.0F)));

        ConstantValue offsetStart = new ConstantValue(60.0F);
        float offsetSize = needleSpec.size;
        SpringCurve.Builder offsetBuilder = new SpringCurve.Builder(
                offsetStart,
                new ConstantValue(offsetSize / 2.0F),
                new ConstantValue(offsetSize / 2.0F)
        );
        // This is a one-element choice, so the offset damping is always 30.
        offsetBuilder.damping = new RandomChoiceValue(30.0F);
        SpringCurve offset = new SpringCurve(offsetBuilder);

        TriangleShape.Builder shapeBuilder = new TriangleShape.Builder(40.0F);
        shapeBuilder.offset = offset;
        TriangleShape shape = new TriangleShape(shapeBuilder);

        // The pattern curve here is a constant 24, not a periodic curve as in the dial and radial
        // scenes.
        CirclePattern pattern = new CirclePattern(new CirclePattern.Builder(shape, 3, patternCurve));

        Body.Builder builder = new Body.Builder(position);
        builder.yCurve = yCurve;
        builder.angleCurve = rotation;
        builder.sink = pattern;
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(layout);
    }
}
