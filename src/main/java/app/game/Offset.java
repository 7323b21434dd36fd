/*
 * Holds a mutable x and y offset, both starting at zero.
 */
package app.game;

public class Offset {
    public float offsetX;
    public float offsetY;

    public Offset() {
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
    }
}
