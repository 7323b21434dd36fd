// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.ui.Window; the state is in c.c.a.u.a.j.b0.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Window extends c.c.a.u.a.j.b0 {
    public static class WindowStyle extends c.c.a.u.a.j.b0.d_2 {
        public WindowStyle() {
        }

        public WindowStyle(c.c.a.q.r.b_2 titleFont, com.badlogic.gdx.graphics.Color titleFontColor,
                c.c.a.u.a.k.g background) {
            super(titleFont, titleFontColor, background);
        }
    }

    public Window(String title, c.c.a.u.a.j.b0.d_2 style) {
        super(title, style);
    }
}
