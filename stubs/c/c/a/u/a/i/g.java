// Stand-in for libGDX's ParallelAction (ProGuard name c.c.a.u.a.i.g): d its actions, all run until each is done.
package c.c.a.u.a.i;

public class g extends app.ui.Action {
    public final c.c.a.v.a_2<c.c.a.u.a.a_2> d = new c.c.a.v.a_2<>(true, 4);
    protected boolean complete;

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        complete = true;
        // If the actor goes null mid-pass, complete (possibly false) is returned; libGDX returns
        // true.
        for (int n = 0; n < d.b && a != null; n++) {
            c.c.a.u.a.a_2 action = d.get(n);
            if (action.a != null && !action.b(delta)) complete = false;
        }
        return complete;
    }

    public void addAction(c.c.a.u.a.a_2 action) {
        d.a(action);
        if (a != null) action.d(a);
    }

    @Override
    public void d(c.c.a.u.a.b_2 actor) {
        for (int n = 0; n < d.b; n++) d.get(n).d(actor);
        super.d(actor);
    }

    @Override
    public void restart() {
        complete = false;
        for (int n = 0; n < d.b; n++) d.get(n).restart();
    }
}
