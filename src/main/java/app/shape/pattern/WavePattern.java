/*
 * Spreads count copies of a shape along a line and lifts each one sideways by a sine of its index.
 * All of this happens in a frame turned by the body's angle plus the rotation curve. draw
 * evaluates the five curves once per frame, and a null curve counts as 0 through the base eval.
 */
package app.shape.pattern;

import app.motion.Curve;
import app.motion.Shape;

/**
 * A sine worm of count shapes: spread over length(t) along the body's angle plus rotation(t), each
 * lifted amplitude(t)·sin(phase(t) + span(t)·i/count) across it.
 */
public class WavePattern extends PatternBase {

    public final int count;
    public final Curve length, amplitude, span, phase, rotation;

    public WavePattern(Builder builder) {
        super(builder.shape, builder.count);
        count = builder.count;
        length = builder.length;
        amplitude = builder.amplitude;
        span = builder.span;
        // The phase comes from Builder.curve, which setCurve fills.
        phase = builder.curve;
        rotation = builder.rotation;
    }

    @Override
    protected Curve[] curves() {
        return new Curve[] {length, amplitude, span, phase, rotation};
    }

    @Override
    public void draw(float elapsed, float x, float y, float angle) {
        float len = eval(length, elapsed), amp = eval(amplitude, elapsed), arc = eval(span, elapsed);
        float start = eval(phase, elapsed), turn = angle + eval(rotation, elapsed);
        for (int i = 0; i < count; i++) {
            // Spreads the shapes evenly from -len/2 to len/2, e.g. count 5 and len 100 give -50,
            // -25, 0, 25 and 50; a single shape sits at 0, which avoids a division by zero.
            float along = count > 1 ? (i / (count - 1f) - 0.5f) * len : 0;
            // The phase step divides by count, not count - 1: with span 360 and count 4, the
            // shapes sit at start plus 0, 90, 180 and 270 degrees.
            float across = amp * (float) Math.sin(Math.toRadians(start + arc * i / count));
            place(shapes.get(i), elapsed, x, y, turn, along, across, turn);
        }
    }

    public static class Builder {
        public final Shape shape;
        public final int count;
        public final Curve length, amplitude, span;
        /** The moving phase in degrees. */
        public Curve curve;
        public Curve rotation;

        private Builder(Shape shape, int count, Curve length, Curve amplitude, Curve span) {
            this.shape = shape;
            this.count = count;
            this.length = length;
            this.amplitude = amplitude;
            this.span = span;
        }

        public static Builder create(Shape shape, int count, Curve length, Curve amplitude, Curve span) {
            return new Builder(shape, count, length, amplitude, span);
        }

        public Builder setCurve(Curve curve) {
            this.curve = curve;
            return this;
        }
    }
}
