package app.game.util;

/**
 * A countdown; its owner subtracts the frame time from remaining and runs the callback's job once
 * it drops below zero.
 */
public class DelayTimer {
    public float remaining;
    public final Callback callback;

    public DelayTimer(float remaining, Callback callback) {
        this.remaining = remaining;
        this.callback = callback;
    }

    /** What runs when the delay has passed. */
    public interface Callback {
    }
}
