// Stand-in for libGDX's ColorAction (ProGuard name c.c.a.u.a.i.b_2): tweens the target's colour to end.
package c.c.a.u.a.i;

/**
 * Only the actor's own colour is tweened; libGDX's ColorAction accepts any Color.
 */
public class b_2 extends TemporalAction {
    public final com.badlogic.gdx.graphics.Color end = new com.badlogic.gdx.graphics.Color();
    private float r, g, b2, a2;

    @Override
    protected void begin() {
        com.badlogic.gdx.graphics.Color c = b.r;
        r = c.J;
        g = c.K;
        b2 = c.L;
        a2 = c.M;
    }

    @Override
    protected void update(float percent) {
        com.badlogic.gdx.graphics.Color c = b.r;
        c.J = r + (end.J - r) * percent;
        c.K = g + (end.K - g) * percent;
        c.L = b2 + (end.L - b2) * percent;
        c.M = a2 + (end.M - a2) * percent;
    }

    public void setEndColor(com.badlogic.gdx.graphics.Color color) {
        end.set(color);
    }
}
