// Stand-in for libGDX's ScaleByAction (no name in the tree spells it).
package c.c.a.u.a.i;

public class ScaleByAction extends RelativeTemporalAction {
    public float amountX, amountY;

    @Override
    protected void updateRelative(float percentDelta) {
        b.scaleBy(amountX * percentDelta, amountY * percentDelta);
    }
}
