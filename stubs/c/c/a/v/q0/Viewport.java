// Stand-in for libGDX's Viewport (c.c.a.v.q0.Viewport), the root of the viewport names: a camera, b/c_4 world
// width/height, d/e/f/g screen x/y/width/height, h a spare Vector3.
package c.c.a.v.q0;

public abstract class Viewport {
    public c.c.a.q.h a;
    public float b, c_4;
    public int d, e, f, g;
    public final c.c.a.s.o h = new c.c.a.s.o();
    /** the full screen height the viewport was last updated for (touch y is flipped against it) */
    public int screenHeight;

    /** update(screenWidth, screenHeight, centerCamera) */
    public abstract void b(int screenWidth, int screenHeight, boolean centerCamera);

    public void apply(boolean centerCamera) {
        a.viewportWidth = b;
        a.viewportHeight = c_4;
        if (centerCamera) a.a.h(b / 2, c_4 / 2, 0);
        a.b();
    }

    /** Screen pixels (y down) to world coordinates. */
    public c.c.a.s.n unproject(c.c.a.s.n screen) {
        h.h(screen.a, screen.b, 1);
        a.unproject(h, screenHeight, d, e, f, g);
        screen.a = h.b;
        screen.b = h.c_4;
        return screen;
    }

    public c.c.a.q.h getCamera() { return a; }

    public float getWorldWidth() { return b; }

    public float getWorldHeight() { return c_4; }

    public int getScreenWidth() { return f; }

    public int getScreenHeight() { return g; }
}
