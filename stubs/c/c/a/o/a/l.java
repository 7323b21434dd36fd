// Stand-in for libGDX's AndroidGraphics under its ProGuard name c.c.a.o.a.l: the back buffer size in pixels.
package c.c.a.o.a;

import com.badlogic.gdx.Graphics;

public class l implements Graphics {
    /** width, height */
    public int c_4, d;

    public int getWidth() {
        return c_4;
    }

    public int getHeight() {
        return d;
    }
}
