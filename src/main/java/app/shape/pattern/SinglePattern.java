/*
 * Shows one shape at the body's pose; with no layout curves, the base reset rewinds just that
 * shape.
 */
package app.shape.pattern;

import app.motion.Curve;
import app.motion.Shape;

/** One shape at the body's position, turned by its angle. */
public class SinglePattern extends PatternBase {

    public SinglePattern(Builder builder) {
        super(builder.shape, 1);
    }

    @Override
    protected Curve[] curves() {
        return new Curve[0];
    }

    @Override
    public void draw(float elapsed, float x, float y, float angle) {
        // Posed directly rather than through place, since there is no offset to rotate.
        shapes.get(0).pose(elapsed, x, y, angle);
    }

    public static class Builder {
        public final Shape shape;

        public Builder(Shape shape) {
            this.shape = shape;
        }

        public SinglePattern build() {
            return new SinglePattern(this);
        }
    }
}
