/*
 * Builds one rectangle body per createBody call at spawnPoint, using only scale from the
 * ObstacleLevelFactory: x stays at zero, y is a constant curve over a 138 to 462 value, and three
 * SpringCurves drive the angle and both sides of the rectangle.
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
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class WormObstacleFactory extends BodyPool {
	public final ObstacleLevelFactory config;
	public final NameSource spawnPoint;
	
	public WormObstacleFactory(ObstacleLevelFactory config, NameSource spawnPoint){
		this.config = config;
		this.spawnPoint = spawnPoint;
	}

	@Override
	public Body createBody() {
		ShapeRenderer pattern;
		
		ConstantCurve xCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
		ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138f, 462f)));
		// The angle spring starts from a value drawn from 30 and -30, and its other two values
		// both equal scale/2, so scale 2 gives 1 and 1.
		SpringCurve wiggleCurveWidth = new SpringCurve(new SpringCurve.Builder(new RandomChoiceValue(30f, -30f), new ConstantValue(config.scale/2), new ConstantValue(config.scale/2)));
		// Width spring, assigned to xSize below: -0.4 with scale/4 twice (0.5 each at scale 2),
		// amplitude 0.5 and duration 2.3.
		SpringCurve.Builder wiggleHeightBuilder = new SpringCurve.Builder(new ConstantValue(-0.4f), new ConstantValue(config.scale / 4), new ConstantValue(config.scale / 4));
		wiggleHeightBuilder.amplitude = new ConstantValue(0.5f);
		wiggleHeightBuilder.duration = new ConstantValue(2.3f);
		SpringCurve wiggleCurveHeight = new SpringCurve(wiggleHeightBuilder);
		// Height spring for ySize: -2, the same scale/4 pair and a 2.3 duration, with reversed
		// set; no amplitude is set here.
		SpringCurve.Builder shunkHeightBuilder = new SpringCurve.Builder(new ConstantValue(-2f), new ConstantValue(config.scale / 4), new ConstantValue(config.scale / 4));
		shunkHeightBuilder.duration = new ConstantValue(2.3f);
		shunkHeightBuilder.reversed = true;
		SpringCurve shunkCurveHeight = new SpringCurve(shunkHeightBuilder);
		
		RectangleShape.Builder shapeBuilder = new RectangleShape.Builder(100f, 100f);
		// The curve named for height drives xSize and the shrink curve drives ySize; both
		// assignments come after the builder was made with the fixed sides 100 and 100.
		shapeBuilder.xSize = wiggleCurveHeight;
		shapeBuilder.ySize = shunkCurveHeight;
		RectangleShape shape = new RectangleShape(shapeBuilder);
		pattern = new SinglePattern.Builder(shape).build();

		Body.Builder body = new Body.Builder(xCurve);
		body.yCurve = yCurve;
		body.angleCurve = wiggleCurveWidth;
		body.sink = pattern;
		body.behavior = Difficulty.AGRESSIVE;
		return body.build(spawnPoint);
	}
}
