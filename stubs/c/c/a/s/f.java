// Stand-in for libGDX's Intersector under its ProGuard name c.c.a.s.f.
package c.c.a.s;

public final class f {
    /** overlaps(Circle, Rectangle) */
    public static boolean a(b_2 c, m r) {
        float cx = Math.max(r.b, Math.min(c.a, r.b + r.d));
        float cy = Math.max(r.c_4, Math.min(c.b, r.c_4 + r.e));
        float dx = c.a - cx, dy = c.b - cy;
        return dx * dx + dy * dy < c.c * c.c;
    }

    /**
     * Convex polygon overlap by separating axes; counts are numbers of floats. The edge normals of the first
     * polygon are always tested, those of the second too when bothAxes is set. Touching edges do not overlap.
     */
    public static boolean b(float[] v1, int off1, int count1, float[] v2, int off2, int count2, boolean bothAxes) {
        return !separated(v1, off1, count1, v1, off1, count1, v2, off2, count2)
                && !(bothAxes && separated(v2, off2, count2, v1, off1, count1, v2, off2, count2));
    }

    private static boolean separated(float[] e, int eo, int ec, float[] v1, int o1, int c1, float[] v2, int o2, int c2) {
        for (int i = 0; i < ec; i += 2) {
            float x1 = e[eo + i], y1 = e[eo + i + 1];
            float x2 = e[eo + (i + 2) % ec], y2 = e[eo + (i + 3) % ec];
            float nx = y1 - y2, ny = x2 - x1;
            float min1 = Float.MAX_VALUE, max1 = -Float.MAX_VALUE, min2 = Float.MAX_VALUE, max2 = -Float.MAX_VALUE;
            for (int k = 0; k < c1; k += 2) {
                float p = nx * v1[o1 + k] + ny * v1[o1 + k + 1];
                min1 = Math.min(min1, p);
                max1 = Math.max(max1, p);
            }
            for (int k = 0; k < c2; k += 2) {
                float p = nx * v2[o2 + k] + ny * v2[o2 + k + 1];
                min2 = Math.min(min2, p);
                max2 = Math.max(max2, p);
            }
            if (max1 <= min2 || max2 <= min1) return true;
        }
        return false;
    }
}
