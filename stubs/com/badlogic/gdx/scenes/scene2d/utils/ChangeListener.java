// Stand-in for libGDX's ChangeListener under com.badlogic.gdx.scenes.scene2d.utils (extends the root
// c.c.a.u.a.k.d_2); its methods take this name's ChangeEvent and Actor (null when the actor is not one).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ChangeListener extends c.c.a.u.a.k.d_2 {
    /** The one ChangeEvent class the stand-in makes: it is also c.c.a.u.a.k.ChangeListener.ChangeEvent and d_2.a_2. */
    public static class ChangeEvent extends c.c.a.u.a.k.ChangeListener.ChangeEvent {
    }

    @Override
    public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
        changed((ChangeEvent) event, actor instanceof Actor ? (Actor) actor : null);
    }

    public void changed(ChangeEvent event, Actor actor) {
    }
}
