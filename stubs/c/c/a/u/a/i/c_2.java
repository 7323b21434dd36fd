// Stand-in for libGDX's DelayAction (ProGuard name c.c.a.u.a.i.c_2): waits its duration, then runs its wrapped
// action if it has one.
package c.c.a.u.a.i;

public class c_2 extends app.ui.Action {
    public float duration, time;
    public c.c.a.u.a.a_2 action;

    @Override
    public boolean act(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        return action == null || action.b(delta);
    }

    @Override
    public void d(c.c.a.u.a.b_2 actor) {
        if (action != null) action.d(actor);
        super.d(actor);
    }

    @Override
    public void restart() {
        time = 0;
        if (action != null) action.restart();
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }
}
