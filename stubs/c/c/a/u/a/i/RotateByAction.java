// Stand-in for libGDX's RotateByAction (no name in the tree spells it).
package c.c.a.u.a.i;

public class RotateByAction extends RelativeTemporalAction {
    public float amount;

    @Override
    protected void updateRelative(float percentDelta) {
        b.rotateBy(amount * percentDelta);
    }
}
