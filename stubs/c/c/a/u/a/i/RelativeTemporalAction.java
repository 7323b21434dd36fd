// Stand-in for libGDX's RelativeTemporalAction (no name in the tree spells it): applies the change since the last step.
package c.c.a.u.a.i;

public abstract class RelativeTemporalAction extends TemporalAction {
    private float last;

    @Override
    protected void begin() {
        last = 0;
    }

    @Override
    protected void update(float percent) {
        updateRelative(percent - last);
        last = percent;
    }

    protected abstract void updateRelative(float percentDelta);
}
