// Stand-in for libGDX's ScaleToAction (no name in the tree spells it).
package c.c.a.u.a.i;

public class ScaleToAction extends TemporalAction {
    public float endX, endY;
    private float startX, startY;

    @Override
    protected void begin() {
        startX = b.o;
        startY = b.p;
    }

    @Override
    protected void update(float percent) {
        b.K(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
