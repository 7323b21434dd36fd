// Stand-in for libGDX's scene2d Window (ProGuard name c.c.a.u.a.j.b0), the root of the Window names: a Table with a
// title and a background; the flags (t0, s0, u0, w0: modal, movable, resizable, keep within stage) are kept only.
package c.c.a.u.a.j;

public class b0 extends s {
    /** WindowStyle: title font, title colour, background. */
    public static class d_2 {
        public c.c.a.q.r.b_2 a;
        public com.badlogic.gdx.graphics.Color b;
        public c.c.a.u.a.k.g c;

        public d_2() {
        }

        public d_2(c.c.a.q.r.b_2 titleFont, com.badlogic.gdx.graphics.Color titleFontColor, c.c.a.u.a.k.g background) {
            a = titleFont;
            b = titleFontColor;
            c = background;
        }
    }

    public final d_2 style;
    public String title;
    public boolean t0, s0, u0, w0;

    public b0(String title, d_2 style) {
        this.title = title;
        this.style = style;
        f_3 = c.c.a.u.a.Touchable.enabled;
        A0(style.c);
        L(getPrefWidth(), getPrefHeight());
    }
}
