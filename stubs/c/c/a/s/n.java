// Stand-in for libGDX's Vector2 under its ProGuard name c.c.a.s.n, the root of the Vector2 names: a (x), b (y).
package c.c.a.s;

public class n {
    public float a, b;

    public n() {
    }

    public n(float x, float y) {
        a = x;
        b = y;
    }

    /** set(Vector2) */
    public n c(n v) {
        a = v.a;
        b = v.b;
        return this;
    }

    /** isZero */
    public boolean b() {
        return a == 0 && b == 0;
    }
}
