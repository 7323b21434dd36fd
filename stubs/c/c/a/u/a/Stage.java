// Stand-in for libGDX's Stage under c.c.a.u.a.Stage (extends the root h); viewport is the same object as b.
package c.c.a.u.a;

import c.c.a.v.q0.Viewport;

public class Stage extends h {
    public final Viewport viewport;

    public Stage(Viewport viewport, c.c.a.q.r.a_2 batch) {
        super((c.c.a.v.q0.a_2) viewport, batch);
        this.viewport = viewport;
    }
}
