// Stand-in for libGDX's Interpolation under its ProGuard name c.c.a.s.e_2, the root of the Interpolation names.
// The statics follow libGDX's declaration order: a linear, c_4 smooth2, d smoother, e fade, f pow2,
// g_2 pow2In, h slowFast, i pow2Out, j fastSlow, k pow2InInverse.
package c.c.a.s;

public abstract class e_2 {
    public static final e_2 a = new e_2() {
        public float a(float t) { return t; }
    };
    public static final e_2 c_4 = new e_2() {
        public float a(float t) { t = t * t * (3 - 2 * t); return t * t * (3 - 2 * t); }
    };
    public static final e_2 d = new e_2() {
        public float a(float t) { return t * t * t * (t * (t * 6 - 15) + 10); }
    };
    public static final e_2 e = d;
    public static final e_2 f = new e_2() {
        public float a(float t) {
            if (t <= 0.5f) return (float) Math.pow(t * 2, 2) / 2;
            return (float) Math.pow((t - 1) * 2, 2) / -2 + 1;
        }
    };
    public static final e_2 g_2 = new e_2() {
        public float a(float t) { return t * t; }
    };
    public static final e_2 h = g_2;
    public static final e_2 i = new e_2() {
        public float a(float t) { return 1 - (t - 1) * (t - 1); }
    };
    public static final e_2 j = i;
    public static final e_2 k = new e_2() {
        public float a(float t) { return t < 1e-6f ? 0 : (float) Math.sqrt(t); }
    };

    /** apply(alpha), alpha in [0, 1] */
    public abstract float a(float alpha);
}
