// Stand-in for libGDX's scene2d Drawable interface (ProGuard name c.c.a.u.a.k.g), the root of the Drawable names.
package c.c.a.u.a.k;

public interface g {
    float b();

    float a();

    void e(c.c.a.q.r.a_2 batch, float x, float y, float width, float height);
}
