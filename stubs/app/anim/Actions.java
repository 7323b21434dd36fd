// Stand-in for libGDX's scene2d Actions factory under the alias app.anim.Actions (real member names).
package app.anim;

import c.b.c.a_2;
import c.c.a.u.a.i.*;

public class Actions {
    public static b_2 color(com.badlogic.gdx.graphics.Color color, float duration) {
        return a_2.c(color, duration);
    }

    public static ScaleToAction scaleTo(float x, float y, float duration) {
        return a_2.y(x, y, duration);
    }
}
