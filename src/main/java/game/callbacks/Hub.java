/*
 * Declares a nested listener with enter, update and exit callbacks.
 */
package game.callbacks;

public interface Hub {
    public interface Listener {
        void onEnter();
        void onUpdate();
        void onExit();
    }
}
