/*
 * Places count copies of one shape in a line centred on the body and running along its angle, with
 * the spacing read from the curve once per draw.
 */
package app.shape.pattern;

import app.motion.Curve;
import app.motion.Shape;

/** count shapes in a row along the body's angle, spacing(t) apart, centred on the body. */
public class LinePattern extends PatternBase {

    public final int count;
    public final Curve spacing;

    public LinePattern(Builder builder) {
        super(builder.shape, builder.count);
        count = builder.count;
        spacing = builder.spacing;
    }

    @Override
    protected Curve[] curves() {
        // The spacing curve is the only layout curve the base reset rewinds.
        return new Curve[] {spacing};
    }

    @Override
    public void draw(float elapsed, float x, float y, float angle) {
        float s = eval(spacing, elapsed);
        for (int i = 0; i < count; i++) {
            // Centred offsets: count 4 with spacing 10 gives -15, -5, 5 and 15 along the line,
            // with no sideways offset.
            place(shapes.get(i), elapsed, x, y, angle, (i - (count - 1) / 2f) * s, 0, angle);
        }
    }

    public static class Builder {
        public final Shape shape;
        public final int count;
        public final Curve spacing;

        public Builder(Shape shape, int count, Curve spacing) {
            this.shape = shape;
            this.count = count;
            this.spacing = spacing;
        }
    }
}
