/*
 * Builds bodies for a BodyPool. Each createBody call assembles fresh curves, a circle shape and a
 * single-shape renderer, sets them on a Body.Builder and builds the Body against the stored
 * viewport. The shape's spring curve scales with the span read from the ObstaclePatterns2 passed
 * in.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.motion2.Difficulty;
import app.shape.impl.CircleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class StageOneLayout extends BodyPool {

	public final ObstaclePatterns2 size;
	public final NameSource viewport;

	public StageOneLayout(ObstaclePatterns2 size, NameSource viewport) {
		this.size = size;
		this.viewport = viewport;
	}

	@Override
	public Body createBody() {
		// x is a linear curve from a range of -100 to -50 toward a target of 80, while y is a
		// constant curve over a range of 118 to 482.
		RandomRangeValue randomRangeValue = new RandomRangeValue(-100.0f, -50.0f);
		LinearCurve.Builder builder = new LinearCurve.Builder(randomRangeValue);
		builder.target = new ConstantValue(80.0f);
		LinearCurve xCurve = new LinearCurve(builder);
		RandomRangeValue randomRangeValue2 = new RandomRangeValue(118.0f, 482.0f);
		ConstantCurve.Builder builder2 = new ConstantCurve.Builder(randomRangeValue2);
		ConstantCurve yCurve = new ConstantCurve(builder2);
		ConstantValue constantValue = new ConstantValue(10.0f);
		// Span is read on every call, so a span of 200 gives the spring the values 10, 50 and 100,
		// with rest 70.
		float f = this.size.span;
		ConstantValue quarterSpan = new ConstantValue(f / 4.0f);
		ConstantValue constantValue2 = new ConstantValue(f / 2.0f);
		SpringCurve.Builder builder3 = new SpringCurve.Builder(constantValue, quarterSpan, constantValue2);
		builder3.rest = new ConstantValue(70.0f);
		SpringCurve xSpringCurve = new SpringCurve(builder3);
		CircleShape.Builder builder4 = new CircleShape.Builder(xSpringCurve);
		CircleShape circleShape = new CircleShape(builder4);
		// This spring-driven circle is the only shape, wrapped by SinglePattern into the renderer
		// used as the body's sink.
		ShapeRenderer renderer = new SinglePattern.Builder(circleShape).build();
		Body.Builder bodyBuilder = new Body.Builder(xCurve);
		bodyBuilder.yCurve = yCurve;
		// The angle is a constant zero curve. The linear x curve reaches the builder only
		// through its constructor.
		ConstantCurve.Builder builder3b = new ConstantCurve.Builder(ValueConstants.ZERO);
		bodyBuilder.angleCurve = new ConstantCurve(builder3b);
		bodyBuilder.sink = renderer;
		// The anchor is set from Difficulty.AGRESSIVE, while StageTwoLayout leaves it unset.
		bodyBuilder.anchor = Difficulty.AGRESSIVE;
		return bodyBuilder.build(viewport);
	}
}
