/*
 * Shared value sources; DEFAULT_OFFSET is the same object as ZERO, and ANGLE_RANGE is one stateful
 * instance, so an update anywhere changes it for every user.
 */
package app.shape.value;

import app.shape.ValueSource;

public class ValueConstants {
 public static final ValueSource ZERO = new ConstantValue(0);
 public static final ValueSource ONE = new ConstantValue(1);
 public static final ValueSource FULL_CIRCLE = new ConstantValue(360);
 public static final ValueSource ANGLE_RANGE = new RandomRangeValue(0, 360);
 public static final ValueSource DEFAULT_OFFSET = ZERO;
}
