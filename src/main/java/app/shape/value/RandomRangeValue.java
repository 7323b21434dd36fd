/*
 * Draws a new value from g.g over min and max on each update; value stays 0 until then.
 */
package app.shape.value;

import app.shape.ValueSource;
import c.c.a.s.g;

public class RandomRangeValue implements ValueSource {
 public final float min;
 public final float max;
 public float value;
 public RandomRangeValue(float min, float max) {
  this.min = min;
  this.max = max;
 }
 @Override public void update() {
  value = g.g(min, max);
 }
 @Override public float getValue() {
  return value;
 }
}
