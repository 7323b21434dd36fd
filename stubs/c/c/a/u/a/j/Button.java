// Stand-in for libGDX's scene2d Button under its real name in the ProGuard package; the state is in b_2.
package c.c.a.u.a.j;

import c.c.a.u.a.k.g;

public class Button extends b_2 {
    public Button() {
    }

    public Button(g up) {
        super(up);
    }

    public Button(g up, g down) {
        super(up, down);
    }

    public Button(g up, g down, g checked) {
        super(up, down, checked);
    }

    public Button(b_2.a_2 style) {
        super(style);
    }
}
