// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.ui.Image; the state is in c.c.a.u.a.j.e_2.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Image extends c.c.a.u.a.j.e_2 {
    public Image() {
    }

    public Image(c.c.a.u.a.k.g drawable) {
        super(drawable);
    }
}
