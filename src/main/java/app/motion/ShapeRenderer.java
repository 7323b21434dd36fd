/*
 * Draw target for a body's pose; Body.update passes it the time, position and angle.
 */
package app.motion;

public interface ShapeRenderer {

    void reset();

    void draw(float elapsed, float x, float y, float angle);
}
