package app.shape;

/**
 * Reading takes two steps so that every reader sees the same value until the next update.
 */
public interface ValueSource {
 /**
  * Updates the value.
  */
 void update();

 /**
  * Return the value after the last update, do not call {@link #update()} in this method.
  */
 float getValue();
}
