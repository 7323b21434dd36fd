// Stand-in for libGDX's scene2d Image (ProGuard name c.c.a.u.a.j.e_2), the root of the Image names: shows a
// drawable (nothing is painted); its preferred size is the drawable's min size. U setDrawable.
package c.c.a.u.a.j;

import c.c.a.q.r.Batch;
import c.c.a.u.a.k.g;

public class e_2 extends c.c.a.u.a.b_2 {
    public g drawable;

    public e_2() {
    }

    public e_2(g drawable) {
        U(drawable);
        L(getPrefWidth(), getPrefHeight());
    }

    /** setDrawable */
    public void U(g drawable) {
        this.drawable = drawable;
    }

    public void setDrawable(g drawable) {
        U(drawable);
    }

    public g getDrawable() {
        return drawable;
    }

    public float getPrefWidth() {
        return drawable == null ? 0 : drawable.b();
    }

    public float getPrefHeight() {
        return drawable == null ? 0 : drawable.a();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (drawable != null) drawable.e(batch, i, j, k_2 * o, l * p);
    }
}
