// Stand-in for libGDX's Matrix4: a column-major 4x4 float matrix (val), identity when made.
package com.badlogic.gdx.math;

public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() {
        idt();
    }

    public Matrix4 idt() {
        java.util.Arrays.fill(val, 0);
        val[0] = val[5] = val[10] = val[15] = 1;
        return this;
    }

    public Matrix4 set(float[] values) {
        System.arraycopy(values, 0, val, 0, 16);
        return this;
    }

    public Matrix4 set(Matrix4 matrix) {
        return set(matrix.val);
    }

    /** set(Matrix4) */
    public Matrix4 d(Matrix4 matrix) {
        return set(matrix);
    }
}
