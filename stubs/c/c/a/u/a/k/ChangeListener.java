// Stand-in for libGDX's ChangeListener under c.c.a.u.a.k.ChangeListener (extends the root d_2); its methods take
// this name's ChangeEvent and c.c.a.u.a.Actor (null when the changed actor is not one).
package c.c.a.u.a.k;

import c.c.a.u.a.Actor;
import c.c.a.u.a.b_2;

public class ChangeListener extends d_2 {
    public static class ChangeEvent extends d_2.a_2 {
    }

    @Override
    public void b(d_2.a_2 event, b_2 actor) {
        b((ChangeEvent) event, actor instanceof Actor ? (Actor) actor : null);
    }

    public void b(ChangeEvent event, Actor actor) {
        changed(event, actor);
    }

    public void changed(ChangeEvent event, Actor actor) {
    }
}
