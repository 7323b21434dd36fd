// Stand-in for libGDX's scene2d Drawable under its real name in the ProGuard package; see g.
package c.c.a.u.a.k;

public interface Drawable extends g {
    default void draw(c.c.a.q.r.a_2 batch, float x, float y, float width, float height) {
        e(batch, x, y, width, height);
    }
}
