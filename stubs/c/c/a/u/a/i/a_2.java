// Stand-in for libGDX's AlphaAction (ProGuard name c.c.a.u.a.i.a_2): j the end alpha, d duration, f interpolation.
package c.c.a.u.a.i;

public class a_2 extends TemporalAction {
    public float j;
    private float start;

    @Override
    protected void begin() {
        start = b.r.M;
    }

    @Override
    protected void update(float percent) {
        b.r.M = start + (j - start) * percent;
    }
}
