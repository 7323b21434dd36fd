/*
 * Builds bodies that move on two periodic curves and turn along a linear curve, drawn as a
 * CirclePattern built with count 2 around one circle shape. Each createBody call makes new curve
 * and value objects and builds the Body against the viewport stored by the constructor.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.impl.CircleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;

public class StageTwoLayout extends BodyPool {
	public final NameSource viewport;

	public StageTwoLayout(ObstacleLevelProvider levelProvider, NameSource viewport) {
		this.viewport = viewport;
	}

	@Override
	public Body createBody() {
		// This constant 30 is the third argument to CirclePattern.Builder next to the count 2. It
		// is separate from the shape's own constant 30 curve below, so either can change without
		// affecting the other.
		ConstantValue radius = new ConstantValue(30.0f);
		ConstantCurve.Builder builder = new ConstantCurve.Builder(radius);
		ConstantCurve radiusCurve = new ConstantCurve(builder);
		ConstantValue amplitude = new ConstantValue(30.0f);
		ConstantValue frequency = new ConstantValue(1.0f);
		PeriodicCurve.Builder builder2c = new PeriodicCurve.Builder(amplitude, frequency);
		builder2c.phase = new ConstantValue(50.0f);
		PeriodicCurve xCurve = new PeriodicCurve(builder2c);
		// The y curve gets the same first two values as x, 30 and 1. As set here, the two waves
		// differ only by y's random offset and by their phases, 50 for x and 90 for y.
		ConstantValue constantValue4 = new ConstantValue(30.0f);
		ConstantValue ampY = new ConstantValue(1.0f);
		PeriodicCurve.Builder builder3 = new PeriodicCurve.Builder(constantValue4, ampY);
		builder3.offset = new RandomRangeValue(138.0f, 462.0f);
		// A random offset from 138 to 462 puts each body's vertical wave at a different height,
		// with phase 90.
		builder3.phase = new ConstantValue(90.0f);
		PeriodicCurve yCurve = new PeriodicCurve(builder3);
		// Rotation is a linear curve from -360 to a target of 90, a span of 450.
		ConstantValue constantValue5 = new ConstantValue(-360.0f);
		LinearCurve.Builder builderLinear = new LinearCurve.Builder(constantValue5);
		builderLinear.target = new ConstantValue(90.0f);
		LinearCurve rotation = new LinearCurve(builderLinear);
		ConstantValue shapeRadius = new ConstantValue(30.0f);
		ConstantCurve.Builder builder3b = new ConstantCurve.Builder(shapeRadius);
		ConstantCurve curve2 = new ConstantCurve(builder3b);
		CircleShape.Builder builder4 = new CircleShape.Builder(curve2);
		CircleShape circleShape = new CircleShape(builder4);
		CirclePattern.Builder builder5 = new CirclePattern.Builder(circleShape, 2, radiusCurve);
		CirclePattern circlePattern = new CirclePattern(builder5);
		// Unlike StageOneLayout, no anchor is set on this builder.
		Body.Builder bodyBuilder = new Body.Builder(xCurve);
		bodyBuilder.yCurve = yCurve;
		bodyBuilder.angleCurve = rotation;
		bodyBuilder.sink = circlePattern;
		return bodyBuilder.build(viewport);
	}
}
