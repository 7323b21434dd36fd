// Stand-in for libGDX's Stage under com.badlogic.gdx.scenes.scene2d (extends the root c.c.a.u.a.h).
package com.badlogic.gdx.scenes.scene2d;

public class Stage extends c.c.a.u.a.h {
    public Stage(c.c.a.v.q0.a_2 viewport, c.c.a.q.r.a_2 batch) {
        super(viewport, batch);
    }
}
