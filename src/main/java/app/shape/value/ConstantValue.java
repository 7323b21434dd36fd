/*
 * Fixed value source: update does nothing, so getValue returns the constructor argument.
 */
package app.shape.value;

import app.shape.ValueSource;

public class ConstantValue implements ValueSource {
 public final float value;
 public ConstantValue(float value) {
  this.value = value;
 }
 @Override public void update() {

 }
 @Override public float getValue() {
  return value;
 }
}
