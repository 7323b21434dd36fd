// Stand-in for libGDX's RemoveActorAction (ProGuard name c.c.a.u.a.i.i): removes its target (b) once.
package c.c.a.u.a.i;

public class i extends app.ui.Action {
    private boolean removed;

    @Override
    public boolean act(float delta) {
        if (!removed) {
            removed = true;
            b.D();
        }
        return true;
    }

    @Override
    public void restart() {
        removed = false;
    }
}
