// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.ui.Button; the state is in c.c.a.u.a.j.b_2.
package com.badlogic.gdx.scenes.scene2d.ui;

import c.c.a.u.a.k.g;

public class Button extends c.c.a.u.a.j.Button {
    public static class ButtonStyle extends c.c.a.u.a.j.b_2.a_2 {
        public ButtonStyle() {
        }

        public ButtonStyle(g up, g down, g checked) {
            super(up, down, checked);
        }
    }

    public Button() {
    }

    public Button(g up, g down) {
        super(up, down);
    }

    public Button(g up, g down, g checked) {
        super(up, down, checked);
    }

    public Button(c.c.a.u.a.j.b_2.a_2 style) {
        super(style);
    }
}
