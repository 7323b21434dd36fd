// Stand-in for libGDX's SpriteBatch (ProGuard name c.c.a.q.r.l): keeps its colour and drawing flag; nothing is painted.
package c.c.a.q.r;

/**
 * Flips the drawing flag in f and o unchecked, where libGDX's begin and end throw when called out
 * of order.
 */
public class l implements Batch {
    private final c.c.a.q.Color color = new c.c.a.q.Color(1, 1, 1, 1);
    public boolean drawing;

    public l() {
    }

    public l(int size) {
    }

    @Override
    public void f() {
        drawing = true;
    }

    @Override
    public void o() {
        drawing = false;
    }

    public void B(com.badlogic.gdx.graphics.Color tint) {
        color.set(tint);
    }

    public void y(float r, float g, float b, float a) {
        color.set(r, g, b, a);
    }

    @Override
    public void setColor(com.badlogic.gdx.graphics.Color tint) {
        color.set(tint);
    }

    @Override
    public c.c.a.q.Color getColor() {
        return color;
    }

    @Override
    public void draw(c.c.a.q.l texture, float[] vertices, int offset, int count) {
    }

    public void a() {
    }

    public void dispose() {
    }
}
