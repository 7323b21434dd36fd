// Stand-in for libGDX's scene2d Action (ProGuard name c.c.a.u.a.a_2), the root of the Action names (app.ui.Action
// extends it): a actor, b target; b(dt) act is what actors call, and reaches a real-named act(dt) override.
package c.c.a.u.a;

public class a_2 {
    public b_2 a, b;

    /** act: true when the action is done. */
    public boolean b(float delta) {
        return act(delta);
    }

    public boolean act(float delta) {
        return true;
    }

    /** setActor; the target follows the actor unless one was set. */
    public void d(b_2 actor) {
        a = actor;
        if (b == null) b = actor;
    }

    public void setActor(b_2 actor) {
        d(actor);
    }

    public void setTarget(b_2 target) {
        b = target;
    }

    public b_2 getActor() { return a; }

    public b_2 getTarget() { return b; }

    public void restart() {
    }

    public void reset() {
        a = b = null;
        restart();
    }
}
