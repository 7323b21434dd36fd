// Stand-in for libGDX's RepeatAction (ProGuard name c.c.a.u.a.i.j): repeats its action repeatCount times, or
// forever when repeatCount is -1.
package c.c.a.u.a.i;

public class j extends app.ui.Action {
    public static final int FOREVER = -1;
    public c.c.a.u.a.a_2 action;
    public int repeatCount = FOREVER, executedCount;

    @Override
    public boolean act(float delta) {
        if (executedCount == repeatCount) return true;
        if (action.b(delta)) {
            // Stops when the actor goes null; libGDX's RepeatAction stops on finish() instead.
            if (a == null) return true;
            if (repeatCount > 0) executedCount++;
            if (executedCount == repeatCount) return true;
            action.restart();
        }
        return false;
    }

    @Override
    public void d(c.c.a.u.a.b_2 actor) {
        if (action != null) action.d(actor);
        super.d(actor);
    }

    @Override
    public void restart() {
        executedCount = 0;
        if (action != null) action.restart();
    }
}
