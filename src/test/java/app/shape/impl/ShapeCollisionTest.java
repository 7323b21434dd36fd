/*
 * Poses circle, turned-rectangle and triangle shapes and probes them with overlapsCircle and
 * overlapsRect. Each hit and miss case is placed just inside or just outside the outline.
 */
package app.shape.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.motion.curve.ConstantCurve;
import app.shape.value.ConstantValue;
import c.c.a.s.b_2;
import c.c.a.s.m;
import org.junit.Test;

public class ShapeCollisionTest {

	/**
	 * Copies x, y and r into fields a, b and c of the probe.
	 */
	static b_2 circle(float x, float y, float r) {
		b_2 c = new b_2();
		c.a = x;
		c.b = y;
		c.c = r;
		return c;
	}

	/**
	 * Copies x, y, w and h into fields b, c_4, d and e of the probe.
	 */
	static m box(float x, float y, float w, float h) {
		m r = new m();
		r.b = x;
		r.c_4 = y;
		r.d = w;
		r.e = h;
		return r;
	}

	@Test
	public void aCircleHitsWhatComesCloserThanItsRadius() {
		CircleShape shape = new CircleShape.Builder(new ConstantCurve.Builder(new ConstantValue(20)).build()).build();
		shape.reset();
		shape.pose(0, 0, 0, 0);
		// A centre distance of 15 is expected to hit and 25 to miss. The first box's nearest point
		// is 8 away and the second box's nearest point is about 11.3 away.
		assertTrue(shape.overlapsCircle(circle(15, 0, 10)));
		assertFalse(shape.overlapsCircle(circle(25, 0, 10)));
		assertTrue(shape.overlapsRect(box(8, -2, 10, 4)));
		assertFalse(shape.overlapsRect(box(8, 8, 10, 10)));
	}

	@Test
	public void aTurnedRectangleLeavesTheCornersOfItsBoundsFree() {
		RectangleShape shape = new RectangleShape.Builder(20, 20).build();
		shape.pose(0, 100, 100, 45);
		// Turned 45 degrees about (100, 100), a point is inside when |dx| + |dy| stays under about
		// 14.1. The point (112, 100) gives 12, while the box corner (110, 110) gives 20.
		assertTrue(shape.overlapsRect(box(99, 99, 2, 2)));
		assertTrue(shape.overlapsRect(box(112, 99, 10, 2)));
		assertFalse(shape.overlapsRect(box(110, 110, 3, 3)));
		assertFalse(shape.overlapsRect(box(130, 99, 10, 2)));
		assertTrue(shape.overlapsCircle(circle(100, 100, 1)));
		assertFalse(shape.overlapsCircle(circle(111, 111, 2)));
	}

	@Test
	public void aTriangleHitsACircleInsideOrAcrossAnEdge() {
		TriangleShape shape = new TriangleShape.Builder(30).build();
		shape.pose(0, 0, 0, 0);
		assertTrue(shape.overlapsCircle(circle(0, 0, 1)));
		// A hit at radius 4 but not at radius 2 puts the lower edge between 8 and 10 below the
		// centre.
		assertTrue(shape.overlapsCircle(circle(0, -12, 4)));
		assertFalse(shape.overlapsCircle(circle(0, -12, 2)));
		assertFalse(shape.overlapsCircle(circle(0, 30, 5)));
		shape.pose(0, 0, 0, 180);
		// Turned 180 degrees, the shape reaches past y = -17, far below its lower edge at 0
		// degrees, and no longer reaches y = 12.
		assertTrue(shape.overlapsCircle(circle(0, -20, 3)));
		assertTrue(shape.overlapsRect(box(-1, -17, 2, 2)));
		assertFalse(shape.overlapsRect(box(-1, 12, 2, 2)));
	}
}
