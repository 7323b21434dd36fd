// Stand-in for libGDX's RunnableAction (no name in the tree spells it): runs its Runnable once.
package c.c.a.u.a.i;

public class RunnableAction extends app.ui.Action {
    public Runnable runnable;
    private boolean ran;

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }
}
