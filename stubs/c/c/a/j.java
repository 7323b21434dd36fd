// Stand-in for libGDX's InputProcessor (ProGuard name c.c.a.j): x keyDown, y keyUp, m keyTyped, f touchDown,
// j touchUp, q touchDragged, i mouseMoved, o scrolled. Touch coordinates are screen pixels, y down.
package c.c.a;

public interface j {
    boolean x(int keycode);

    boolean y(int keycode);

    boolean m(char character);

    boolean f(int screenX, int screenY, int pointer, int button);

    boolean j(int screenX, int screenY, int pointer, int button);

    boolean q(int screenX, int screenY, int pointer);

    boolean i(int screenX, int screenY);

    boolean o(float amountX, float amountY);
}
