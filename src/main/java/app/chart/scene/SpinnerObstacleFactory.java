/*
 * Builds one bar body per createBody call for a BodyPool subclass, placing it at spawnPoint and
 * reading only scale from the ObstacleCatalog; the bar's angle follows a PeriodicCurve.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.RectangleShape;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;

public class SpinnerObstacleFactory extends BodyPool {
	
	public final ObstacleCatalog config;
	public final NameSource spawnPoint;
	
	public SpinnerObstacleFactory(ObstacleCatalog config, NameSource spawnPoint){
		this.config = config;
		this.spawnPoint = spawnPoint;
	}

	@Override
	public Body createBody() {
		// x uses a LinearCurve built from an 80 to 120 value with start 90; y holds a constant
		// curve over a 138 to 462 value.
		LinearCurve.Builder xBuilder = new LinearCurve.Builder(new RandomRangeValue(80f, 120f));
		xBuilder.start = new ConstantValue(90f);
		LinearCurve xCurve = new LinearCurve(xBuilder);
		RandomRangeValue winderValue = new RandomRangeValue(138f, 462f);
		ConstantCurve winderCurve = new ConstantCurve(new ConstantCurve.Builder(winderValue));
		ConstantValue swing = new ConstantValue(180f);
		// The angle curve pairs a fixed 180 with scale times 6, so a catalog scale of 1.5 gives 9;
		// the 20 by 150 rectangle is the drawn shape.
		ConstantValue trackingValue = new ConstantValue(config.scale*6);
		PeriodicCurve trackingCurve = new PeriodicCurve(new PeriodicCurve.Builder(swing, trackingValue));
		RectangleShape shape = new RectangleShape(new RectangleShape.Builder(20f, 150)); 
		ShapeRenderer sink = new SinglePattern.Builder(shape).build();
		
		Body.Builder body = new Body.Builder(xCurve);
		body.yCurve = winderCurve;
		body.angleCurve = trackingCurve;
		body.sink = sink;
		body.behavior = Difficulty.AGRESSIVE;
		return body.build(spawnPoint);
	}
	
	
}
