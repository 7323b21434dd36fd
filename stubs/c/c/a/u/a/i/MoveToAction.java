// Stand-in for libGDX's MoveToAction (no name in the tree spells it).
package c.c.a.u.a.i;

public class MoveToAction extends TemporalAction {
    public float endX, endY;
    private float startX, startY;

    @Override
    protected void begin() {
        startX = b.i;
        startY = b.j;
    }

    @Override
    protected void update(float percent) {
        b.I(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
