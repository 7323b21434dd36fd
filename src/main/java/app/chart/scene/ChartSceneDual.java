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

/**
 * Three triangles arranged by a {@link CirclePattern} and moved by spring curves,
 * flagged as {@link Difficulty#AGRESSIVE}.
 */
public class ChartSceneDual
        extends BodyPool {

    /** Level settings; the speed feeds the spring curves. */
    public final ObstacleLevels    config;
    /** Passed to the body builder when the body is built. */
    public final NameSource context;

    public ChartSceneDual(ObstacleLevels config, NameSource context) {
        this.config = config;
        this.context = context;
    }

    /**
     * Builds and returns a new triangle-pattern {@link Body}.
     *
     * @return a fully constructed triangle-pattern body
     */
    @Override
    public Body createBody() {
        final Body.Builder builder =
                new Body.Builder(new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(50.0f))));
        builder.yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138.0f, 462.0f)));
        // y and x both use fresh value objects on each call, so no value object is shared between
        // bodies.
        builder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(
                new RandomChoiceValue(30.0f, 210.0f)));

        // Both springs take the level speed as their second and third arguments, so a speed change
        // affects the pattern and the triangle motion alike.
        final SpringCurve.Builder patternSpring = new SpringCurve.Builder(
                new ConstantValue(-40.0f),
                new ConstantValue(this.config.speed),
                new ConstantValue(this.config.speed));
        patternSpring.start = new ConstantValue(20.0f);
        // Only the pattern spring bounces. The triangle spring leaves bounce unset and gets a
        // start value from a RandomChoiceValue of 30.
        patternSpring.bounce = true;

        final SpringCurve.Builder triangleSpring = new SpringCurve.Builder(
                new ConstantValue(180.0f),
                new ConstantValue(this.config.speed),
                new ConstantValue(this.config.speed));
        triangleSpring.start = new RandomChoiceValue(30.0f);
        final TriangleShape.Builder triangle = new TriangleShape.Builder(35.0f);
        triangle.offset = new SpringCurve(triangleSpring);

        // The count of 3 gives the three triangles in the class description. One TriangleShape and
        // one triangle spring are created per body.
        builder.sink = new CirclePattern(new CirclePattern.Builder(
                new TriangleShape(triangle),
                3,
                new SpringCurve(patternSpring)));
        builder.anchor = Difficulty.AGRESSIVE;
        return builder.build(this.context);
    }

}
