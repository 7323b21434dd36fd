/*
 * Falling and bouncing curve under a fixed acceleration: reset picks a starting value rest and a
 * velocity, and evaluate follows the parabola from rest until it reaches base ∓ amplitude, then
 * repeats a symmetric bounce arc. With positive acceleration the motion stays at or below base -
 * amplitude; a negative acceleration mirrors it at or above base + amplitude.
 */
package app.motion.curve;

import app.motion.Curve;
import app.shape.ValueSource;
import app.shape.value.ValueConstants;
import c.c.a.s.g;

public class WaveCurve implements Curve {

    public final ValueSource offsetSource;
    public final ValueSource amplitudeSource;
    public final float acceleration;
    public final float base;
    public final boolean bounce;

    public float offset;
    public float amplitude;
    public float rest;
    public float velocity;

    public WaveCurve(Builder builder) {
        this.offsetSource = builder.offsetSource;
        this.amplitudeSource = builder.amplitudeSource != ValueConstants.ZERO ? builder.amplitudeSource
                : Aliases.first(builder.amplitude, builder.offset, builder.period, builder.phase, ValueConstants.ZERO);
        this.base = builder.base;
        this.acceleration = builder.acceleration;
        this.bounce = builder.bounce || builder.mirrored || builder.loop || builder.flip;
    }

    @Override
    public void reset() {
        offsetSource.update();
        amplitudeSource.update();
        offset = offsetSource.getValue();
        amplitude = amplitudeSource.getValue();
        // top lies amplitude + offset beyond base, on the side away from the acceleration.
        float top;
        if (acceleration < 0) {
            top = base + amplitude + offset;
        } else {
            top = base - amplitude - offset;
        }
        // With bounce, rest comes from g.g of top and a point 2 past base ∓ amplitude, and
        // velocity is the speed matching a fall from top to rest, with its sign flipped when g.j
        // returns true. Without bounce, the curve starts at top with no velocity.
        if (bounce) {
            if (acceleration < 0) {
                rest = g.g(base + amplitude + 2, top);
            } else {
                rest = g.g(top, base - amplitude - 2);
            }
            velocity = (float) Math.sqrt(Math.abs(2 * acceleration * (top - rest)));
            if (g.j())
                velocity = -velocity;
        } else {
            rest = top;
            velocity = 0;
        }
    }

    @Override
    public float evaluate(float time) {
        // Recomputed from the reset values on each call, so evaluate changes no state.
        float travel = Math.abs(rest - base) - amplitude;
        double accelerationMagnitude = Math.abs(acceleration);
        // speed when reaching the base line
        float peakVelocity = (float) Math.sqrt(accelerationMagnitude * 2.0 * travel + velocity * velocity);
        if (acceleration < 0) {
            peakVelocity = -peakVelocity;
        }
        float timeToPeak = (peakVelocity - velocity) / acceleration;
        if (time > timeToPeak) {
            float bouncePeriod = 2 * peakVelocity / acceleration;
            double cycles = (time - timeToPeak) / bouncePeriod;
            // floor of the cycle count via offset truncation
            float bounceTime = time - bouncePeriod * ((int) (cycles + 16384.0) - 16384) - timeToPeak;
            // Example without bounce: acceleration 10, base 100, amplitude 5 and offset 15 give
            // rest 80; travel is 15, peakVelocity √300 ≈ 17.32 and timeToPeak ≈ 1.73, when the
            // value reaches 95 = base - amplitude. Each bounce then lasts 3.46, and at bounceTime
            // 1.73 the value is back at 80.
            float position = 0.5f * acceleration * bounceTime * bounceTime + -peakVelocity * bounceTime + base;
            return acceleration < 0 ? position + amplitude : position - amplitude;
        } else {
            return rest + (acceleration * 0.5f * time * time + velocity * time);
        }
    }

    public static class Builder {

        public final ValueSource offsetSource;
        public final float acceleration;
        public final float base;
        public ValueSource amplitudeSource;
        public boolean bounce;

        public Builder(ValueSource offsetSource, float acceleration, float base) {
            this.offsetSource = offsetSource;
            this.acceleration = acceleration;
            this.base = base;
            this.amplitudeSource = ValueConstants.ZERO;
            this.bounce = false;
        }

        /** Callers' names for the amplitude and for bounce. */
        public ValueSource amplitude, offset, period, phase;
        public boolean mirrored, loop, flip;
    }
}
