// Stand-in for libGDX's Batch interface (ProGuard name c.c.a.q.r.a_2), the root of the Batch names; nothing is painted.
package c.c.a.q.r;

public interface a_2 {
    void f();

    void o();

    void setColor(com.badlogic.gdx.graphics.Color color);

    c.c.a.q.Color getColor();

    void draw(c.c.a.q.l texture, float[] vertices, int offset, int count);
}
