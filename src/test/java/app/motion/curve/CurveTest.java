/*
 * Builds curves from constant inputs, resets each, and compares evaluate at chosen times with
 * hand-worked values.
 */
package app.motion.curve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chart.scene.StageTwoLayout;
import app.motion.Curve;
import app.shape.value.ConstantValue;
import org.junit.Test;

public class CurveTest {

	static ConstantValue v(float value) {
		return new ConstantValue(value);
	}

	@Test
	public void aLinearCurveStopsAtItsLimitInTheDirectionOfItsSlope() {
		LinearCurve.Builder up = new LinearCurve.Builder(v(5));
		up.initialSource = v(10);
		up.limitSource = v(30);
		LinearCurve rising = up.build();
		rising.reset();
		// From 10 at slope 5, time 2 gives 10 + 10 = 20. Time 10 would give 60 but stops at the
		// limit 30.
		assertEquals(20, rising.evaluate(2), 1e-4);
		assertEquals(30, rising.evaluate(10), 1e-4);

		LinearCurve.Builder down = new LinearCurve.Builder(v(-5));
		down.limitSource = v(-10);
		LinearCurve falling = down.build();
		falling.reset();
		// With no initial value set the expected start is 0. Time 1 gives -5, and time 4 would
		// give -20 but the falling curve stops at -10.
		assertEquals(-5, falling.evaluate(1), 1e-4);
		assertEquals(-10, falling.evaluate(4), 1e-4);

		LinearCurve free = new LinearCurve.Builder(v(5)).build();
		free.reset();
		assertEquals(500, free.evaluate(100), 1e-3);
	}

	@Test
	public void aPeriodicCurveSwingsAroundItsOffsetOrFoldsWhenAbsolute() {
		PeriodicCurve.Builder spec = new PeriodicCurve.Builder(v(10), v(4));
		spec.offsetSource = v(5);
		PeriodicCurve wave = new PeriodicCurve(spec);
		wave.reset();
		// The expectations fit a sine of amplitude 10 and period 4 around offset 5: a quarter
		// period in gives 15, three quarters gives -5.
		assertEquals(15, wave.evaluate(1), 1e-3);
		assertEquals(-5, wave.evaluate(3), 1e-3);
		spec.absolute = true;
		PeriodicCurve folded = new PeriodicCurve(spec);
		folded.reset();
		// With absolute set, the swing at time 3 counts as positive, giving 5 + 10 = 15.
		assertEquals(15, folded.evaluate(3), 1e-3);
	}

	@Test
	public void aSpringCurveStepsEachCycleOrSwingsBackWhenAlternating() {
		SpringCurve steps = new SpringCurve.Builder(v(4), v(1), v(1)).build();
		steps.reset();
		// Values of 2, 4 and 6 at times 0.5, 1.5 and 2.5 show a gain of 4 every two time units.
		assertEquals(2, steps.evaluate(0.5f), 1e-4);
		assertEquals(4, steps.evaluate(1.5f), 1e-4);
		assertEquals(6, steps.evaluate(2.5f), 1e-4);

		SpringCurve swing = new SpringCurve.Builder(v(4), v(1), v(1)).setReverse().build();
		swing.reset();
		// Alternating, the curve heads back after the second rise: 2 at 2.5, 0 at 3.5, then 2
		// again at 4.5.
		assertEquals(2, swing.evaluate(2.5f), 1e-4);
		assertEquals(0, swing.evaluate(3.5f), 1e-4);
		assertEquals(2, swing.evaluate(4.5f), 1e-4);

		SpringCurve capped = new SpringCurve.Builder(v(4), v(1), v(1)).endValue(v(5)).build();
		capped.reset();
		// Uncapped, the value at 2.5 would be 6; endValue 5 holds it there.
		assertEquals(5, capped.evaluate(2.5f), 1e-4);
	}

	@Test
	public void anOrbitingCircleBodyWavesAtARandomHeightInsideThePlayfield() {
		Curve height = new StageTwoLayout(null, null).createBody().yCurve;
		height.reset();
		// Samples at eighths from 0 to 0.875 must stay within 108 to 492, whatever height the
		// layout drew.
		for (float time = 0; time < 1; time += 0.125f) {
			float y = height.evaluate(time);
			assertTrue(y + " at " + time, y >= 108 && y <= 492);
		}
	}
}
