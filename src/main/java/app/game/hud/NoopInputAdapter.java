/*
 * Input handler that returns false for most events; only the two pointer callbacks and the amount
 * callback can return true.
 */
package app.game.hud;

public class NoopInputAdapter implements c.c.a.j {

    public boolean x(int keycode) {
        return false;
    }

    public boolean y(int character) {
        return false;
    }

    public boolean m(char character) {
        return false;
    }

    /**
     * Pointer 0 gives false, while pointer 1 or higher gives true.
     */
    public boolean f(int x, int y, int pointer, int button) {
        return pointer > 0;
    }

    public boolean j(int x, int y, int pointer, int button) {
        return pointer > 0;
    }

    public boolean i(int x, int y) {
        return false;
    }

    /**
     * Only positive amounts return true; zero and negative amounts return false.
     */
    public boolean q(int x, int y, int amount) {
        return amount > 0;
    }

    public boolean o(float x, float y) {
        return false;
    }
}
