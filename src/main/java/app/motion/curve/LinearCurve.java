package app.motion.curve;

import app.motion.Curve;
import app.shape.ValueSource;
import app.shape.value.ValueConstants;

/**
 * Computes start + slope·time, optionally clamped at limit. Example: start 3 and slope 2 give 7 at
 * time 2.
 */
public class LinearCurve implements Curve {

    public final ValueSource initialSource;
    public final ValueSource slopeSource;
    public final ValueSource limitSource;

    public float start;
    public float slope;
    public float limit;

    public LinearCurve(Builder builder) {
        this.initialSource = builder.initialSource;
        this.slopeSource = builder.slopeSource;
        this.limitSource = builder.limitSource;
    }

    @Override
    public void reset() {
        initialSource.update();
        slopeSource.update();
        start = initialSource.getValue();
        slope = slopeSource.getValue();
        if (limitSource != null) {
            limitSource.update();
            limit = limitSource.getValue();
        }
    }

    @Override
    public float evaluate(float time) {
        float result = start + (time * slope);
        if (limitSource != null) {
            // Zero slope takes the max branch, so a start below limit is raised to limit.
            if (slope > 0) {
                result = Math.min(result, limit);
            } else {
                result = Math.max(result, limit);
            }
        }
        return result;
    }

    public static class Builder {

        /**
         * start defaults to zero. Only slope is required.
         */
        public ValueSource initialSource = ValueConstants.ZERO;
        public final ValueSource slopeSource;
        public ValueSource limitSource;

        public Builder(ValueSource slopeSource) {
            this.slopeSource = slopeSource;
        }

    }

}
