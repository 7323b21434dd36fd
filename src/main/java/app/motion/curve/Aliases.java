package app.motion.curve;

import app.shape.ValueSource;

/** Picks among the several names callers give one builder value (here and in Body.Builder). */
public final class Aliases {

    private Aliases() {
    }

    @SafeVarargs
    public static <T> T first(T... values) {
        for (T value : values) {
            if (value != null) return value;
        }
        return null;
    }

    /** The values that were set, in order. */
    static ValueSource[] set(ValueSource... values) {
        int n = 0;
        for (ValueSource value : values) {
            if (value != null) values[n++] = value;
        }
        return java.util.Arrays.copyOf(values, n);
    }
}
