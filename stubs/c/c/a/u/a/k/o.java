// Stand-in for libGDX's TransformDrawable (ProGuard name c.c.a.u.a.k.o): a drawable drawn with origin, scale, rotation.
package c.c.a.u.a.k;

public interface o extends g {
    void c(c.c.a.q.r.a_2 batch, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation);
}
