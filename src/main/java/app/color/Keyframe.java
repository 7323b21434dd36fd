/*
 * Immutable pairing of a beat position with its ColorStep.
 */
package app.color;

public class Keyframe {
    public final float time;
    public final ColorStep step;

    public Keyframe(float time, ColorStep step) {
        this.step = step;
        this.time = time;
    }
}
