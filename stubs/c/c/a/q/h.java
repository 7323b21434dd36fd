// Stand-in for libGDX's OrthographicCamera (ProGuard name c.c.a.q.h): a position, b direction, c_4 up (Vector3),
// f combined, g invProjectionView (Matrix4, column-major val); b() update; a(Vector3, x, y, w, h) project.
package c.c.a.q;

import c.c.a.s.o;
import com.badlogic.gdx.math.Matrix4;

public class h {
    public final o a = new o(), b = new o(), c_4 = new o();
    public final Matrix4 projection = new Matrix4(), view = new Matrix4(), f = new Matrix4(), g = new Matrix4();
    public float viewportWidth, viewportHeight, zoom = 1, near = 0, far = 100;

    public h() {
        b.h(0, 0, -1);
        c_4.h(0, 1, 0);
    }

    /** update: projection * view into f, and its inverse into g. */
    public void b() {
        float[] p = new float[16];
        p[0] = 2 / (zoom * viewportWidth);
        p[5] = 2 / (zoom * viewportHeight);
        p[10] = -2 / (far - near);
        p[14] = -(far + near) / (far - near);
        p[15] = 1;
        // view: rows x, y, -z of the camera basis, times translate(-position)
        float[] z = norm(b.b, b.c_4, b.d);
        float[] x = norm(z[1] * c_4.d - z[2] * c_4.c_4, z[2] * c_4.b - z[0] * c_4.d, z[0] * c_4.c_4 - z[1] * c_4.b);
        float[] y = norm(x[1] * z[2] - x[2] * z[1], x[2] * z[0] - x[0] * z[2], x[0] * z[1] - x[1] * z[0]);
        float[] rows = {x[0], x[1], x[2], y[0], y[1], y[2], -z[0], -z[1], -z[2]};
        float[] v = new float[16];
        float[] pos = {a.b, a.c_4, a.d};
        for (int r = 0; r < 3; r++) {
            float t = 0;
            for (int c = 0; c < 3; c++) {
                v[c * 4 + r] = rows[r * 3 + c];
                t -= rows[r * 3 + c] * pos[c];
            }
            v[12 + r] = t;
        }
        v[15] = 1;
        // inverse view: transpose of the basis, then translate(+position)
        float[] iv = new float[16];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) iv[c * 4 + r] = rows[c * 3 + r];
            iv[12 + r] = pos[r];
        }
        iv[15] = 1;
        float[] ip = new float[16];
        ip[0] = 1 / p[0];
        ip[5] = 1 / p[5];
        ip[10] = 1 / p[10];
        ip[14] = -p[14] / p[10];
        ip[15] = 1;
        System.arraycopy(p, 0, projection.val, 0, 16);
        System.arraycopy(v, 0, view.val, 0, 16);
        mul(p, v, f.val);
        mul(iv, ip, g.val);
    }

    private static float[] norm(float x, float y, float z) {
        float len = (float) Math.sqrt(x * x + y * y + z * z);
        return len == 0 ? new float[] {x, y, z} : new float[] {x / len, y / len, z / len};
    }

    private static void mul(float[] l, float[] r, float[] out) {
        float[] m = new float[16];
        for (int c = 0; c < 4; c++)
            for (int row = 0; row < 4; row++) {
                float s = 0;
                for (int k = 0; k < 4; k++) s += l[k * 4 + row] * r[c * 4 + k];
                m[c * 4 + row] = s;
            }
        System.arraycopy(m, 0, out, 0, 16);
    }

    /** project: world point to screen (y up) in the given viewport rectangle. */
    public o a(o world, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
        world.e(f);
        world.b = viewportWidth * (world.b + 1) / 2 + viewportX;
        world.c_4 = viewportHeight * (world.c_4 + 1) / 2 + viewportY;
        world.d = (world.d + 1) / 2;
        return world;
    }

    /** unproject: screen point (y down, screenHeight tall) to world, in the given viewport rectangle. */
    public o unproject(o screen, float screenHeight, float viewportX, float viewportY, float viewportWidth,
            float viewportHeight) {
        float y = screenHeight - screen.c_4 - viewportY;
        screen.b = (screen.b - viewportX) * 2 / viewportWidth - 1;
        screen.c_4 = y * 2 / viewportHeight - 1;
        screen.d = screen.d * 2 - 1;
        screen.e(g);
        return screen;
    }
}
