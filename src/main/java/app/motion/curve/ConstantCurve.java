/*
 * Curve that returns one value at every time: reset draws the value from its ValueSource, and
 * evaluate returns it with time ignored.
 */
package app.motion.curve;

import app.motion.Curve;
import app.shape.ValueSource;
import app.shape.value.ValueConstants;

public class ConstantCurve implements Curve {

    /**
     * ZERO and ONE are single shared instances, so a reset through either changes the value every
     * user of it reads.
     */
    public static final Curve ZERO = new ConstantCurve(new Builder(ValueConstants.ZERO));
    public static final Curve ONE = new ConstantCurve(new Builder(ValueConstants.ONE));
    public final ValueSource valueSource;
    public float value;

    public ConstantCurve(Builder builder) {
        this.valueSource = builder.valueSource;
    }

    @Override
    public void reset() {
        valueSource.update();
        value = valueSource.getValue();
    }

    @Override
    public float evaluate(float time) {
        return value;
    }

    public static class Builder {

        public final ValueSource valueSource;

        public Builder(ValueSource valueSource) {
            this.valueSource = valueSource;
        }

        public ConstantCurve build() {
            return new ConstantCurve(this);
        }

    }

}
