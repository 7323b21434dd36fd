/*
 * Declares an empty Token and a handler with command and cancel callbacks.
 */
package game.commands;

public interface Commands {
    public interface Token {
    }

    public interface Handler2 {
        void onCommand();
        void onCancel();
    }
}
