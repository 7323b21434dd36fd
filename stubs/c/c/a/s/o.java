// Stand-in for libGDX's Vector3 under its ProGuard name c.c.a.s.o: b, c_4, d are x, y, z.
package c.c.a.s;

import com.badlogic.gdx.math.Matrix4;

public class o {
    public float b, c_4, d;

    public o() {
    }

    public o(float x, float y, float z) {
        h(x, y, z);
    }

    /** set(x, y, z) */
    public o h(float x, float y, float z) {
        b = x;
        c_4 = y;
        d = z;
        return this;
    }

    /** rotate(axis, degrees) about the origin (Rodrigues' formula) */
    public o f(o axis, float degrees) {
        float len = (float) Math.sqrt(axis.b * axis.b + axis.c_4 * axis.c_4 + axis.d * axis.d);
        if (len == 0) return this;
        float kx = axis.b / len, ky = axis.c_4 / len, kz = axis.d / len;
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float dot = kx * b + ky * c_4 + kz * d;
        float cx = ky * d - kz * c_4, cy = kz * b - kx * d, cz = kx * c_4 - ky * b;
        return h(b * cos + cx * sin + kx * dot * (1 - cos),
                c_4 * cos + cy * sin + ky * dot * (1 - cos),
                d * cos + cz * sin + kz * dot * (1 - cos));
    }

    /** prj: multiplies by the matrix and divides by w */
    public o e(Matrix4 matrix) {
        float[] m = matrix.val;
        float w = 1f / (b * m[3] + c_4 * m[7] + d * m[11] + m[15]);
        return h((b * m[0] + c_4 * m[4] + d * m[8] + m[12]) * w,
                (b * m[1] + c_4 * m[5] + d * m[9] + m[13]) * w,
                (b * m[2] + c_4 * m[6] + d * m[10] + m[14]) * w);
    }
}
