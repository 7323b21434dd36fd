// Stand-in for libGDX's scene2d Button (ProGuard name c.c.a.u.a.j.b_2), the root of the Button names: a Table with
// a style; a click toggles checked and fires a ChangeEvent. p0 style, q0 checked, r0 disabled,
// t0 programmaticChangeEvents; E0 setChecked(checked, fire).
package c.c.a.u.a.j;

import c.c.a.q.r.Batch;
import c.c.a.u.a.k.g;

public class b_2 extends s {
    /** ButtonStyle: a up, b down, c checked (a drawable set after creation too). */
    public static class a_2 {
        public g a, b, c;

        public a_2() {
        }

        public a_2(g up, g down, g checked) {
            a = up;
            b = down;
            c = checked;
        }

        public a_2(a_2 style) {
            this(style.a, style.b, style.c);
        }
    }

    public a_2 p0;
    public boolean q0, r0, t0 = true;
    public boolean pressed;

    public b_2() {
        this(new a_2());
    }

    public b_2(g up) {
        this(new a_2(up, null, null));
    }

    public b_2(g up, g down) {
        this(new a_2(up, down, null));
    }

    public b_2(g up, g down, g checked) {
        this(new a_2(up, down, checked));
    }

    public b_2(a_2 style) {
        p0 = style;
        f_3 = c.c.a.u.a.Touchable.enabled;
        o(new c.c.a.u.a.k.e_2() {
            @Override
            public void clicked(c.c.a.u.a.f event, float x, float y) {
                if (r0) return;
                E0(!q0, true);
            }
        });
        L(getPrefWidth(), getPrefHeight());
    }

    /** setChecked(checked, fireEvent) */
    public void E0(boolean checked, boolean fireEvent) {
        if (q0 == checked) return;
        q0 = checked;
        if (fireEvent && fireChange()) q0 = !checked;
    }

    public void setChecked(boolean checked) {
        E0(checked, t0);
    }

    public boolean isChecked() {
        return q0;
    }

    public boolean isDisabled() {
        return r0;
    }

    public void setDisabled(boolean disabled) {
        r0 = disabled;
    }

    private g current() {
        if (q0 && p0.c != null) return p0.c;
        if (pressed && p0.b != null) return p0.b;
        return p0.a;
    }

    @Override
    public float getPrefWidth() {
        float w = super.getPrefWidth();
        g up = p0 == null ? null : p0.a;
        return up == null ? w : Math.max(w, up.b());
    }

    @Override
    public float getPrefHeight() {
        float h = super.getPrefHeight();
        g up = p0 == null ? null : p0.a;
        return up == null ? h : Math.max(h, up.a());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        g bg = current();
        if (bg != null) bg.e(batch, i, j, k_2, l);
        super.draw(batch, parentAlpha);
    }
}
