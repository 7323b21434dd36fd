// Stand-in for libGDX's scene2d Value (ProGuard name c.c.a.u.a.j.y): a size computed for an actor.
package c.c.a.u.a.j;

public abstract class y {
    public abstract float a(c.c.a.u.a.b_2 context);

    /** Fixed value; b(float) is valueOf. */
    public static class g extends y {
        public final float value;

        public g(float value) {
            this.value = value;
        }

        public static g b(float value) {
            return new g(value);
        }

        @Override
        public float a(c.c.a.u.a.b_2 context) {
            return value;
        }
    }

    static final g ZERO = new g(0);
}
