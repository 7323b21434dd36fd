/*
 * Builds circle-shaped bodies for a BodyPool subclass: each createBody call makes new value, curve
 * and shape objects and builds one Body at the spawnPoint given to the constructor.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.WaveCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.CircleShape;
import app.motion2.Difficulty;
import app.shape.value.CachedValue;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class PendulumObstacleFactory extends BodyPool {
	
	public final NameSource spawnPoint;
	
	public PendulumObstacleFactory(ObstacleFactory factory, NameSource spawnPoint){
		this.spawnPoint = spawnPoint;
	}

	@Override
	public Body createBody() {
		// x runs on a LinearCurve whose builder gets a value drawn from -30 to 30 and a fixed
		// start of 50.
		RandomRangeValue xValue = new RandomRangeValue(-30, 30);
		float top = 50f;
		LinearCurve.Builder xBuilder = new LinearCurve.Builder(xValue);
		xBuilder.start = new ConstantValue(top);
		LinearCurve xCurve = new LinearCurve(xBuilder);
		
		// diameter, from 20 to 30, feeds the circle's size through yCurve, which despite its name
		// is the shape's curve, not the body's y.
		RandomRangeValue diameter = new RandomRangeValue(20f, 30f); 
		
		ConstantCurve yCurve = new ConstantCurve(new ConstantCurve.Builder(diameter));
		RandomRangeValue intensity = new RandomRangeValue(10,400);
		
		// Vertical motion is a mirrored WaveCurve with a 10 to 400 intensity and the fixed
		// arguments 250 and 512; it becomes body.yCurve, while the angle is held at zero.
		WaveCurve.Builder waveBuilder = new WaveCurve.Builder(intensity, 250f, 512);
		// the wave phase reuses the diameter value
		waveBuilder.phase = new CachedValue(diameter);
		waveBuilder.mirrored = true;
		WaveCurve waveCurve = new WaveCurve(waveBuilder); 
		
		CircleShape shape = new CircleShape(new CircleShape.Builder(yCurve));
		ShapeRenderer pattern = new SinglePattern.Builder(shape).build();
		Body.Builder body = new Body.Builder(xCurve);
		body.yCurve = waveCurve;
		body.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
		body.sink = pattern;
		body.behavior = Difficulty.AGRESSIVE;
		return body.build(spawnPoint);
	}

}
