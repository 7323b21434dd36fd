// Stand-in for libGDX's ClickListener under c.c.a.u.a.k.ClickListener (extends the root e_2); its overloads take
// this name's InputEvent.
package c.c.a.u.a.k;

import c.c.a.u.a.InputEvent;
import c.c.a.u.a.f;

public class ClickListener extends e_2 {
    @Override
    public boolean i(f event, float x, float y, int pointer, int button) {
        return i((InputEvent) event, x, y, pointer, button);
    }

    public boolean i(InputEvent event, float x, float y, int pointer, int button) {
        return super.i((f) event, x, y, pointer, button);
    }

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
