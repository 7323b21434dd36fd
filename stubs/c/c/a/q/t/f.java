// Stand-in for libGDX's ImmediateModeRenderer20 (ProGuard name c.c.a.q.t.f): keeps the vertex count; nothing is painted.
package c.c.a.q.t;

public class f {
    public int a;
    public final com.badlogic.gdx.math.Matrix4 m = new com.badlogic.gdx.math.Matrix4();
    public int vertices;
    private float cr, cg, cb, ca;

    public f() {
    }

    public f(int maxVertices, boolean hasNormals, boolean hasColors, int numTexCoords) {
    }

    public void b(float r, float g, float b, float a) {
        cr = r;
        cg = g;
        cb = b;
        ca = a;
    }

    public void d(float u, float v) {
    }

    public void e(float x, float y, float z) {
        vertices++;
    }

    public void c() {
        vertices = 0;
    }
}
