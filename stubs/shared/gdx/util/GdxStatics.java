// Stand-in for libGDX's Gdx statics and Actions factory under the alias shared.gdx.util.GdxStatics: input (which
// the backend fills from c.b.c.a_2), clearScreen, and the real-named action factories.
package shared.gdx.util;

import c.b.c.a_2;
import c.c.a.u.a.i.*;

public class GdxStatics {
    public static com.badlogic.gdx.Input input;

    public static void clearScreen(float r, float g, float b, float a) {
        a_2.b(r, g, b, a);
    }

    public static j forever(c.c.a.u.a.a_2 action) {
        return a_2.j(action);
    }

    public static o sequence(c.c.a.u.a.a_2... actions) {
        return a_2.C(actions);
    }

    public static b_2 color(com.badlogic.gdx.graphics.Color color, float duration) {
        return a_2.c(color, duration);
    }

    public static ScaleToAction scaleTo(float x, float y, float duration, c.c.a.s.e_2 interpolation) {
        return a_2.scaleTo(x, y, duration, interpolation);
    }
}
