// Stand-in for libGDX's Circle under its ProGuard name c.c.a.s.b_2: a, b (x, y), c (radius).
package c.c.a.s;

public class b_2 {
    public float a, b, c;

    public b_2() {
    }

    /** overlaps(Circle) */
    public boolean a(b_2 other) {
        float dx = a - other.a, dy = b - other.b, r = c + other.c;
        return dx * dx + dy * dy < r * r;
    }
}
