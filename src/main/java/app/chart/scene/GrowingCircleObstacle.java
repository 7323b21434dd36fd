/*
 * Supplies bodies for a pool: each createBody call builds a ring of six size-44 triangles. The
 * ring's scale follows a bouncing spring with rest zero, and each triangle's offset follows a
 * second spring with rest 30. The body itself sits where its constant curves put it: x random in 0
 * to 80, y random in 138 to 462, and rotation one of -45, 0, 45 or 90. Unlike the other obstacle
 * pools here, no anchor is set.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.TriangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class GrowingCircleObstacle extends BodyPool {
    public final ObstacleLevelFactory config;
    public final NameSource type;

    public GrowingCircleObstacle(ObstacleLevelFactory config, NameSource type) {
        this.config = config;
        this.type = type;
    }

    @Override
    public Body createBody() {
        // The spring starts from 50, and both of its other arguments are half of config.width, so
        // config must be non-null when bodies are built.
        SpringCurve.Builder scaleBuilder = new SpringCurve.Builder(
            new ConstantValue(50), new ConstantValue(config.width/2), new ConstantValue(config.width/2)
        );
        scaleBuilder.rest = ValueConstants.ZERO;
        scaleBuilder.bounce = true;
        SpringCurve scale = new SpringCurve(scaleBuilder);

        ConstantCurve xMovement = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(0, 80)));
        ConstantCurve yMovement = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138, 462)));
        ConstantCurve directionMovement = new ConstantCurve(new ConstantCurve.Builder(new RandomChoiceValue(-45, 0, 45, 90)));

        SpringCurve.Builder rotationBuilder = new SpringCurve.Builder(
            new RandomChoiceValue(-120, 120), new ConstantValue(config.width/2), new ConstantValue(config.width/2)
        );
        rotationBuilder.rest = new ConstantValue(30);
        SpringCurve rotationSpeed = new SpringCurve(rotationBuilder);
        TriangleShape.Builder triangleBuilder = new TriangleShape.Builder(44);
        // The rotation spring drives the triangle offset, starting from -120 or 120 picked at
        // random.
        triangleBuilder.offset = rotationSpeed;
        TriangleShape rotation = new TriangleShape(triangleBuilder);

        CirclePattern circlePattern = new CirclePattern(new CirclePattern.Builder(rotation, 6, scale));
        Body.Builder builder = new Body.Builder(xMovement);
        builder.yCurve = yMovement;
        builder.rotationCurve = directionMovement;
        builder.sink = circlePattern;
        return builder.build(type);
    }
}
