// Stand-in for libGDX's Polygon under its ProGuard name c.c.a.s.j: local vertices placed by x (c_4), y (d),
// origin (e, f), rotation (g) and scale; h marks the transformed vertices dirty.
package c.c.a.s;

/**
 * Position, origin, rotation and scale are bare fields, so a caller that changes one must set h
 * itself, or b() hands back the old vertices; libGDX's setters mark the polygon dirty themselves.
 */
public class j {
    public float[] a = new float[0];
    private float[] world;
    public float c_4, d, e, f, g;
    public float scaleX = 1, scaleY = 1;
    public boolean h = true;
    private final m bounds = new m();

    public j() {
    }

    /** setVertices */
    public void c(float[] vertices) {
        if (vertices.length < 6) throw new IllegalArgumentException("polygons must contain at least 3 points.");
        a = vertices;
        h = true;
    }

    /** getTransformedVertices */
    public float[] b() {
        if (!h && world != null) return world;
        h = false;
        if (world == null || world.length != a.length) world = new float[a.length];
        double rad = Math.toRadians(g);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        for (int i = 0; i < a.length; i += 2) {
            float x = (a[i] - e) * scaleX, y = (a[i + 1] - f) * scaleY;
            if (g != 0) {
                float ox = x;
                x = cos * x - sin * y;
                y = sin * ox + cos * y;
            }
            world[i] = c_4 + e + x;
            world[i + 1] = d + f + y;
        }
        return world;
    }

    /** getBoundingRectangle */
    public m a() {
        float[] v = b();
        float minX = v[0], minY = v[1], maxX = v[0], maxY = v[1];
        for (int i = 2; i < v.length; i += 2) {
            minX = Math.min(minX, v[i]);
            maxX = Math.max(maxX, v[i]);
            minY = Math.min(minY, v[i + 1]);
            maxY = Math.max(maxY, v[i + 1]);
        }
        bounds.b = minX;
        bounds.c_4 = minY;
        bounds.d = maxX - minX;
        bounds.e = maxY - minY;
        return bounds;
    }
}
