/*
 * Holds the source's value as of the last update; update reads source without updating it, so the
 * source must be updated first.
 */
package app.shape.value;

import app.shape.ValueSource;

public class CachedValue implements ValueSource {
 public final ValueSource source;
 public float value;
 public CachedValue(ValueSource source) {
  this.source = source;
 }
 @Override public void update() {
  value = source.getValue();
 }
 @Override public float getValue() {
  return value;
 }
}
