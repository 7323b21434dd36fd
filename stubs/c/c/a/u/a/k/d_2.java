// Stand-in for libGDX's ChangeListener (ProGuard name c.c.a.u.a.k.d_2), the root of the ChangeListener names:
// a ChangeEvent (a_2) calls b(event, actor), whose base body calls changed().
package c.c.a.u.a.k;

import c.c.a.u.a.b_2;

public class d_2 implements c.c.a.u.a.EventListener {
    /** ChangeEvent; events are made as com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent, all three types. */
    public static class a_2 extends c.c.a.u.a.Event {
    }

    public boolean handle(c.c.a.u.a.Event event) {
        if (!(event instanceof a_2)) return false;
        b((a_2) event, event.target);
        return false;
    }

    /** changed */
    public void b(a_2 event, b_2 actor) {
        changed(event, actor);
    }

    public void changed(a_2 event, b_2 actor) {
    }
}
