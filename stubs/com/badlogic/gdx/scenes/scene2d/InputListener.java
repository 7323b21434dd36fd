// Stand-in for libGDX's InputListener under com.badlogic.gdx.scenes.scene2d (extends the root c.c.a.u.a.g);
// its keyDown overload d takes this name's InputEvent.
package com.badlogic.gdx.scenes.scene2d;

import c.c.a.u.a.f;

public class InputListener extends c.c.a.u.a.g {
    @Override
    public boolean d(f event, int keycode) {
        return d((InputEvent) event, keycode);
    }

    public boolean d(InputEvent event, int keycode) {
        return keyDown(event, keycode);
    }
}
