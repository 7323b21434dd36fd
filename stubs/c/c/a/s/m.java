// Stand-in for libGDX's Rectangle under its ProGuard name c.c.a.s.m: b, c_4 (x, y), d, e (width, height).
package c.c.a.s;

public class m {
    public float b, c_4, d, e;

    public m() {
    }
}
