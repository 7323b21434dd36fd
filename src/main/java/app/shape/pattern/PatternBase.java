package app.shape.pattern;

import app.motion.Curve;
import app.motion.Shape;
import app.motion.ShapeRenderer;
import c.c.a.v.a_2;

/**
 * Holds count copies of one shape and places them around the body's pose on every draw.
 */
public abstract class PatternBase implements ShapeRenderer {

    public final a_2<Shape> shapes = new a_2<>();

    protected PatternBase(Shape shape, int count) {
        for (int i = 0; i < count; i++) {
            Shape copy = i == 0 ? shape : shape.copy();
            copy.setVariant(i);
            shapes.a(copy);
        }
    }

    /** The layout curves of the pattern; null entries are skipped. */
    protected abstract Curve[] curves();

    @Override
    public void reset() {
        for (Shape shape : shapes) {
            shape.reset();
        }
        for (Curve curve : curves()) {
            if (curve != null) curve.reset();
        }
    }

    static float eval(Curve curve, float time) {
        return curve == null ? 0 : curve.evaluate(time);
    }

    /** Poses shape at the local offset (dx, dy) turned by angle degrees about (x, y). */
    static void place(Shape shape, float time, float x, float y, float angle, float dx, float dy, float rotation) {
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        shape.pose(time, x + dx * cos - dy * sin, y + dx * sin + dy * cos, rotation);
    }
}
