/*
 * Straight-line curve start + time·slope, optionally clamped at a limit. The constructor resolves
 * start and limit from the Builder's alias fields, reset loads the three values, and evaluate
 * computes the line and clamps it in the slope's direction.
 */
package app.motion.curve;

import app.motion.Curve;
import app.shape.ValueSource;
import app.shape.value.ValueConstants;

public class LinearCurve implements Curve {

    public final ValueSource initialSource;
    public final ValueSource slopeSource;
    public final ValueSource limitSource;

    public float start;
    public float slope;
    public float limit;

    public LinearCurve(Builder builder) {
        ValueSource[] starts = Aliases.set(builder.start, builder.length, builder.offset, builder.end, builder.values,
                builder.delta, builder.target);
        // The builder's initialSource is kept unless it is still the ValueConstants.ZERO instance
        // and the alias array is non-empty; then element 0 becomes the start. The test is by
        // reference, so passing ValueConstants.ZERO explicitly counts as unset.
        this.initialSource = builder.initialSource != ValueConstants.ZERO || starts.length == 0 ? builder.initialSource : starts[0];
        this.slopeSource = builder.slopeSource;
        // Element 1 of the alias array, if present, is the last limit candidate.
        this.limitSource = Aliases.first(builder.limitSource, builder.scale, builder.rate, builder.jitter, builder.limit,
                builder.duration, builder.choices, builder.ease, builder.delay, starts.length > 1 ? starts[1] : null);
    }

    @Override
    public void reset() {
        initialSource.update();
        slopeSource.update();
        start = initialSource.getValue();
        slope = slopeSource.getValue();
        // Without a limit source, limit keeps its old value and evaluate ignores it.
        if (limitSource != null) {
            limitSource.update();
            limit = limitSource.getValue();
        }
    }

    @Override
    public float evaluate(float time) {
        float result = start + (time * slope);
        if (limitSource != null) {
            // A positive slope caps the line at limit; zero or negative slope makes limit a floor.
            // Example: start 0, slope 2, limit 5, time 4 gives min(8, 5) = 5.
            if (slope > 0) {
                result = Math.min(result, limit);
            } else {
                result = Math.max(result, limit);
            }
        }
        return result;
    }

    public static class Builder {

        public ValueSource initialSource = ValueConstants.ZERO;
        public ValueSource slopeSource;
        public ValueSource limitSource;
        /** Callers' names: the first of these set is the start, a second one the limit. */
        public ValueSource start, length, offset, end, values, delta, target;
        /** Callers' names for the limit. */
        public ValueSource scale, rate, jitter, limit, duration, choices, ease, delay;

        public Builder(ValueSource slopeSource) {
            this.slopeSource = slopeSource;
        }

        public Builder setEnd(ValueSource value) { end = value; return this; }
        public Builder offset(ValueSource value) { offset = value; return this; }
        public Builder setEase(ValueSource value) { ease = value; return this; }

        /** The value given to the constructor becomes the start, and this the slope. */
        public Builder speed(ValueSource value) {
            initialSource = slopeSource;
            slopeSource = value;
            return this;
        }

        public LinearCurve build() { return new LinearCurve(this); }

    }

}
