/*
 * Produces bodies for a body pool. Each createBody call assembles fresh motion curves and a
 * circular pattern of triangles, then builds the body for the obstacle type given at construction.
 * The curves feed the Body.Builder position and rotation, and the pattern becomes its shape.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.impl.TriangleShape;
import app.shape.pattern.CirclePattern;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class TrackStage extends BodyPool {

	public final ObstacleCatalog.ObstacleType type;

	/**
	 * The type stored here is passed to build for every body this pool creates.
	 */
	public TrackStage(ObstacleCatalog catalog, ObstacleCatalog.ObstacleType type) {
		this.type = type;
	}

	@Override
	public Body createBody() {
		// The start value comes from RandomRangeValue(60, 140), and the end is fixed at 80.
		LinearCurve.Builder baseBuilder = new LinearCurve.Builder(new RandomRangeValue(60, 140));
		baseBuilder.end = new ConstantValue(80);
		LinearCurve basePosition = new LinearCurve(baseBuilder);
		// The y value comes from the range 108 to 492 and is held by a ConstantCurve.
		ConstantCurve yPosition = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108, 492)));
		LinearCurve.Builder rotationMotionBuilder = new LinearCurve.Builder(new ConstantValue(90));
		// Rotation runs from 90 toward the shared ValueConstants.ANGLE_RANGE value.
		rotationMotionBuilder.end = ValueConstants.ANGLE_RANGE;
		LinearCurve rotationMotion = new LinearCurve(rotationMotionBuilder);
		LinearCurve offset = new LinearCurve(new LinearCurve.Builder(new ConstantValue(-180)));
		TriangleShape.Builder triangleBuilder = new TriangleShape.Builder(65);
		triangleBuilder.offset = offset;
		// Five copies of the size-65 triangle, with its -180 offset, arranged by CirclePattern
		// with a constant 35 curve.
		CirclePattern shape = new CirclePattern(new CirclePattern.Builder(
				new TriangleShape(triangleBuilder),
				5, new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(35)))));
		Body.Builder builder = new Body.Builder(basePosition);
		builder.yPosition = yPosition;
		builder.rotationMotion = rotationMotion;
		builder.shape = shape;
		builder.anchor = Difficulty.AGRESSIVE;
		return builder.build(type);
	}

}
