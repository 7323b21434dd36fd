// Stand-in for libGDX's MoveByAction (no name in the tree spells it).
package c.c.a.u.a.i;

public class MoveByAction extends RelativeTemporalAction {
    public float amountX, amountY;

    @Override
    protected void updateRelative(float percentDelta) {
        b.moveBy(amountX * percentDelta, amountY * percentDelta);
    }
}
