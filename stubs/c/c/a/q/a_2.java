// Stand-in for libGDX's Color under its ProGuard name c.c.a.q.a_2 (extends the root com.badlogic.gdx.graphics.Color).
package c.c.a.q;

/**
 * Adds only constructors and preset colour constants to the root Color class.
 */
public class a_2 extends com.badlogic.gdx.graphics.Color {
    public static final a_2 a = new a_2(1, 1, 1, 1), b = new a_2(0xbfbfbfff), c_4 = new a_2(0x7f7f7fff),
            d = new a_2(0x3f3f3fff), e = new a_2(0, 0, 0, 1), g = new a_2(0, 0, 0, 0), h = new a_2(0, 0, 1, 1),
            m = new a_2(0, 1, 1, 1), o = new a_2(0x00ff00ff), t = new a_2(0xffff00ff), w = new a_2(0xffa500ff),
            A = new a_2(0xff0000ff), F = new a_2(1, 0, 1, 1);

    public a_2() {
    }

    public a_2(int rgba8888) {
        super(rgba8888);
    }

    public a_2(float r, float g, float b, float a) {
        super(r, g, b, a);
    }

    public a_2(com.badlogic.gdx.graphics.Color color) {
        super(color);
    }
}
