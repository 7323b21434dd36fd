/*
 * Constant-acceleration curve initial + velocity·t + ½·acceleration·t², optionally clamped. The
 * constructor resolves the initial, velocity and limit sources from the Builder's alias fields,
 * reset loads them, and evaluate computes and clamps the result.
 */
package app.motion.curve;

import app.motion.Curve;
import app.shape.ValueSource;
import app.shape.value.ValueConstants;

public class ValueCurve implements Curve {

    public final ValueSource initialSource;
    public final ValueSource velocitySource;
    public final ValueSource accelerationSource;
    public final ValueSource limitSource;

    public float initial;
    public float velocity;
    public float acceleration;
    public float limit;

    public ValueCurve(Builder builder) {
        ValueSource[] velocities = Aliases.set(builder.end, builder.peak, builder.upper, builder.delta, builder.rise, builder.speed);
        ValueSource[] starts = Aliases.set(builder.start, builder.dip, builder.lower, builder.mid, builder.amount, builder.fall,
                velocities.length > 1 ? velocities[1] : null);
        this.initialSource = builder.initialSource != ValueConstants.ZERO || starts.length == 0 ? builder.initialSource : starts[0];
        // As with the start, the Builder's own source is kept unless it is still the
        // ValueConstants.ZERO instance and an alias is available.
        this.velocitySource = builder.velocitySource != ValueConstants.ZERO || velocities.length == 0 ? builder.velocitySource : velocities[0];
        this.accelerationSource = builder.accelerationSource;
        this.limitSource = Aliases.first(builder.limitSource, builder.duration, builder.max, builder.min);
    }

    @Override
    public void reset() {
        initialSource.update();
        velocitySource.update();
        accelerationSource.update();
        initial = initialSource.getValue();
        velocity = velocitySource.getValue();
        acceleration = accelerationSource.getValue();
        if (limitSource != null) {
            limitSource.update();
            limit = limitSource.getValue();
        }
    }

    @Override
    public float evaluate(float time) {
        float result = initial + (velocity * time) + (0.5f * acceleration * time * time);
        if (limitSource != null) {
            // Example: initial 0, velocity 2, acceleration 4 and time 1 give 0 + 2 + 2 = 4; with
            // limit 3, the positive acceleration caps this at 3. Zero or negative acceleration
            // makes limit a floor.
            if (acceleration > 0) {
                result = Math.min(result, limit);
            } else {
                result = Math.max(result, limit);
            }
        }
        return result;
    }

    public static class Builder {

        public final ValueSource accelerationSource;
        /**
         * Both default to the ValueConstants.ZERO instance: initialSource has no initializer of
         * its own, so it keeps this earlier assignment.
         */
        public ValueSource velocitySource = initialSource = ValueConstants.ZERO;
        public ValueSource initialSource;
        public ValueSource limitSource;

        /** Callers' names: velocity first, then start, then limit. */
        public ValueSource end, peak, upper, delta, rise, speed;
        public ValueSource start, dip, lower, mid, amount, fall;
        public ValueSource duration, max, min;

        public Builder(ValueSource accelerationSource) {
            this.accelerationSource = accelerationSource;
        }

        public Builder setMax(ValueSource value) { max = value; return this; }
        public Builder setMin(ValueSource value) { min = value; return this; }
        public Builder setSpeed(ValueSource value) { speed = value; return this; }
    }

}
