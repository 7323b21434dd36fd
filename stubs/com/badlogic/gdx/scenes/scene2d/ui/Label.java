// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.ui.Label; the state is in c.c.a.u.a.j.h.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Label extends c.c.a.u.a.j.h {
    public static class LabelStyle extends c.c.a.u.a.j.h.a_2 {
        public LabelStyle() {
        }

        public LabelStyle(c.c.a.q.r.b_2 font, com.badlogic.gdx.graphics.Color fontColor) {
            super(font, fontColor);
        }
    }

    public Label(CharSequence text, c.c.a.u.a.j.h.a_2 style) {
        super(text, style);
    }
}
