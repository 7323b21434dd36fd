// Stand-in for libGDX's TemporalAction (no name in the tree spells it): d duration, e time, f interpolation;
// update(percent) is called from 0 to 1 over the duration.
package c.c.a.u.a.i;

public abstract class TemporalAction extends app.ui.Action {
    public float d, e;
    public c.c.a.s.e_2 f;
    public boolean reverse, began, complete;

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        if (!began) {
            begin();
            began = true;
        }
        e += delta;
        complete = e >= d;
        float percent = complete ? 1 : e / d;
        if (f != null) percent = f.a(percent);
        update(reverse ? 1 - percent : percent);
        if (complete) end();
        return complete;
    }

    protected void begin() {
    }

    protected abstract void update(float percent);

    protected void end() {
    }

    @Override
    public void restart() {
        e = 0;
        began = complete = false;
    }

    public void setDuration(float duration) {
        d = duration;
    }

    public void setInterpolation(c.c.a.s.e_2 interpolation) {
        f = interpolation;
    }
}
