/*
 * Oscillating curve: evaluate passes g.m an argument that advances 360 units per period plus a
 * phase, scales the result by amplitude, optionally takes its absolute value, and adds offset.
 * Sources are resolved from the Builder's aliases in the constructor and read in reset.
 */
package app.motion.curve;

import app.motion.Curve;
import app.shape.ValueSource;
import app.shape.value.ValueConstants;
import c.c.a.s.g;

public class PeriodicCurve implements Curve {

    public final ValueSource amplitudeSource;
    public final ValueSource periodSource;
    public final ValueSource offsetSource;
    public final ValueSource phaseSource;
    public final boolean absolute;

    public float offset;
    public float inversePeriod;
    public float phase;
    public float amplitude;

    public PeriodicCurve(Builder builder) {
        this.amplitudeSource = Aliases.first(builder.amplitude, builder.range, builder.amplitudeSource);
        this.periodSource = Aliases.first(builder.period, builder.periodSource);
        // An offset or phase source other than the ValueConstants.ZERO instance wins; otherwise
        // the aliases are tried, with ZERO last.
        this.offsetSource = builder.offsetSource != ValueConstants.ZERO ? builder.offsetSource
                : Aliases.first(builder.offset, builder.damping, ValueConstants.ZERO);
        this.phaseSource = builder.phaseSource != ValueConstants.ZERO ? builder.phaseSource
                : Aliases.first(builder.phase, builder.angle, ValueConstants.ZERO);
        // absolute is true if any of the eight Builder flags is set.
        this.absolute = builder.absolute || builder.mirrored || builder.symmetric || builder.repeat || builder.looping
                || builder.reversed || builder.skew || builder.reverse;
    }

    @Override
    public void reset() {
        offsetSource.update();
        phaseSource.update();
        amplitudeSource.update();
        periodSource.update();
        offset = offsetSource.getValue();
        phase = phaseSource.getValue();
        amplitude = amplitudeSource.getValue();
        // Stored as a reciprocal so evaluate multiplies; a period of 0 gives an infinite float.
        inversePeriod = 1 / periodSource.getValue();
    }

    @Override
    public float evaluate(float time) {
        // Example: period 2 and time 0.5 give 0.5 · 0.5 · 360 = 90, to which phase is added in the
        // same units.
        float result = amplitude * g.m(time * inversePeriod * 360f + phase);
        // The absolute value is taken before offset is added: amplitude 3 and a g.m result of -0.5
        // give 1.5, then offset + 1.5.
        if (absolute)
            result = Math.abs(result);
        return offset + result;
    }

    public static class Builder {

        public final ValueSource amplitudeSource;
        public final ValueSource periodSource;
        public ValueSource phaseSource;
        public ValueSource offsetSource;
        public boolean absolute;

        public Builder(ValueSource amplitudeSource, ValueSource periodSource) {
            this.amplitudeSource = amplitudeSource;
            this.periodSource = periodSource;
            offsetSource = phaseSource = ValueConstants.ZERO;
            absolute = false;
        }

        /** Callers' names: offset, phase, the constructor's two values, and absolute. */
        public ValueSource offset, damping, phase, angle, amplitude, range, period;
        public boolean mirrored, symmetric, repeat, looping, reversed, skew, reverse;

    }
}
