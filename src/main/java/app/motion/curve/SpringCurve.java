/*
 * Stepped curve of repeating cycles, each a linear ramp lasting rampTime and then a flat stretch
 * lasting flatTime, laid on the line start + slope·time and optionally clamped. Without alternate,
 * each cycle climbs amplitude higher than the one before. With alternate, odd cycles run the ramp
 * back down, so the value moves between 0 and amplitude. reset loads every source, and evaluate
 * also writes the reversed field.
 */
package app.motion.curve;

import app.motion.Curve;
import app.shape.ValueSource;
import app.shape.value.ValueConstants;

public class SpringCurve implements Curve {

    public final ValueSource startSource;
    public final ValueSource slopeSource;
    public final ValueSource amplitudeSource;
    public final ValueSource rampSource;
    public final ValueSource flatSource;
    public final ValueSource limitSource;
    public final boolean alternate;

    public float start;
    public float slope;
    public float amplitude;
    public float rampTime;
    public float flatTime;
    public float rampSlope;
    public float limit;
    public boolean reversed;

    public SpringCurve(Builder b) {
        // Sources equal to the ValueConstants.ZERO instance count as unset, so the aliases are
        // tried, ending with ZERO.
        startSource = b.startSource != ValueConstants.ZERO ? b.startSource
                : Aliases.first(b.rest, b.start, b.offset, b.angle, b.angles, ValueConstants.ZERO);
        slopeSource = b.slopeSource != ValueConstants.ZERO ? b.slopeSource : Aliases.first(b.damping, b.stiffness,
                b.frequency, b.duration, b.period, b.delay, b.amplitude, ValueConstants.ZERO);
        amplitudeSource = b.amplitudeSource;
        rampSource = b.rampSource;
        flatSource = b.flatSource;
        limitSource = Aliases.first(b.limitSource, b.end, b.limit);
        alternate = b.alternate || b.bounce || b.repeat || b.loop || b.looping || b.repeats || b.reverse || b.reversed
                || b.damped;
    }

    @Override
    public void reset() {
        startSource.update();
        amplitudeSource.update();
        rampSource.update();
        flatSource.update();
        slopeSource.update();
        start = startSource.getValue();
        slope = slopeSource.getValue();
        amplitude = amplitudeSource.getValue();
        rampTime = rampSource.getValue();
        flatTime = flatSource.getValue();
        // Makes the ramp rise exactly amplitude over rampTime.
        rampSlope = amplitude / rampTime;
        if (limitSource != null) {
            limitSource.update();
            limit = limitSource.getValue();
        }
    }

    @Override
    public float evaluate(float time) {
        float cycleLength = rampTime + flatTime;
        float base;
        int totalCyclesElapsed;
        // floor of the cycle count via offset truncation
        totalCyclesElapsed = (int) (time / cycleLength + 16384.0) - 16384;
        if (!alternate) {
            base = totalCyclesElapsed * amplitude;
        } else {
            // reversed is kept in a field, so each evaluate call changes the curve's state.
            reversed = totalCyclesElapsed % 2 != 0;
            base = reversed ? amplitude : 0f;
        }
        float finalTime = (time - (cycleLength * totalCyclesElapsed));
        float waveSlope;
        // After the ramp, the time is held at rampTime, so the wave stays at full amplitude
        // through the flat stretch.
        if (finalTime < this.rampTime) {
            waveSlope = this.rampSlope;
        } else {
            finalTime = rampTime;
            waveSlope = rampSlope;
        }
        float waveDelta = finalTime * waveSlope;
        if (alternate && reversed) {
            waveDelta = -(waveDelta);
        }
        // Example with ramp 1, flat 1, amplitude 2, start and slope 0: time 2.5 is cycle 1 at 0.5,
        // so base 2 plus 1 gives 3, and time 3.5 gives 2 + 2 = 4. With alternate, cycle 1 is odd,
        // so time 2.5 gives base 2 minus 1 = 1.
        float result = (slope * time) + start + base + waveDelta;
        if (limitSource != null) {
            // The sign of amplitude, not of slope, decides whether limit is a ceiling or a floor.
            if (amplitude > 0) {
                return Math.min(result, limit);
            } else {
                return Math.max(result, limit);
            }
        } else {
            return result;
        }
    }

    public static class Builder {

        public ValueSource limitSource;
        public ValueSource startSource;
        public ValueSource amplitudeSource;
        public ValueSource rampSource;
        public ValueSource flatSource;
        public ValueSource slopeSource;
        public boolean alternate;

        public Builder(ValueSource amplitudeSource, ValueSource rampSource, ValueSource flatSource) {
            this.amplitudeSource = amplitudeSource;
            this.rampSource = rampSource;
            this.flatSource = flatSource;
            this.startSource = ValueConstants.ZERO;
            this.slopeSource = ValueConstants.ZERO;
            this.alternate = false;
        }

        /** Callers' names for alternate, the start, the limit and the slope. */
        public boolean bounce, repeat, loop, looping, repeats, reverse, reversed, damped;
        public ValueSource rest, start, offset, angle, angles, end, limit;
        public ValueSource damping, stiffness, frequency, duration, period, delay, amplitude;

        public Builder setReverse() { alternate = true; return this; }
        public Builder reversed(boolean value) { alternate = value; return this; }
        public Builder startValue(ValueSource value) { startSource = value; return this; }
        public Builder endValue(ValueSource value) { limitSource = value; return this; }
        public Builder stiffness(ValueSource value) { slopeSource = value; return this; }
        public Builder tension(ValueSource value) { slopeSource = value; return this; }
        public SpringCurve build() { return new SpringCurve(this); }

    }

}
