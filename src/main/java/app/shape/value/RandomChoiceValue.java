/*
 * Picks one of a stored set of floats on each update, with index from g.h; value is 0 until the
 * first update.
 */
package app.shape.value;

import app.shape.ValueSource;
import c.c.a.s.g;

public class RandomChoiceValue implements ValueSource {
 public float[] values;
 public float value;
 public RandomChoiceValue(float... values) {
  // Copying the array means later changes to the caller's array do not alter the choices.
  this.values = new float[values.length];
  for (int i = 0; i < values.length; i++) {
   this.values[i] = values[i];
  }
 }
 @Override public void update() {
  int chooseIndex = g.h(values.length - 1);
  value = values[chooseIndex];
 }
 @Override public float getValue() {
  return value;
 }
}
