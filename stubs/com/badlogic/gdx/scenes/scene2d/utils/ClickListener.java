// Stand-in for libGDX's ClickListener under com.badlogic.gdx.scenes.scene2d.utils (extends the root
// c.c.a.u.a.k.e_2); its overloads take this name's InputEvent.
package com.badlogic.gdx.scenes.scene2d.utils;

import c.c.a.u.a.f;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ClickListener extends c.c.a.u.a.k.e_2 {
    @Override
    public void l(f event, float x, float y) {
        l((InputEvent) event, x, y);
    }

    public void l(InputEvent event, float x, float y) {
        clicked(event, x, y);
    }

    public void clicked(InputEvent event, float x, float y) {
    }
}
