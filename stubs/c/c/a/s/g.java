// Stand-in for libGDX's MathUtils under its ProGuard name c.c.a.s.g, the root of the MathUtils names.
package c.c.a.s;

import java.util.Random;

public class g {
    public static final float PI = (float) Math.PI;
    public static final float degreesToRadians = PI / 180f;
    /** the shared random generator */
    public static Random a = new Random();

    /** ceil */
    public static int a(float value) {
        return (int) Math.ceil(value);
    }

    /** round */
    public static int k(float value) {
        return Math.round(value);
    }

    /** clamp */
    public static float b(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /** random() in [0, 1) */
    public static float e() {
        return a.nextFloat();
    }

    /** random(start, end) in [start, end) */
    public static float g(float start, float end) {
        return start + a.nextFloat() * (end - start);
    }

    /** random(range) in [0, range], both ends included */
    public static int h(int range) {
        return a.nextInt(range + 1);
    }

    /** random(start, end), both ends included */
    public static int i(int start, int end) {
        return start + a.nextInt(end - start + 1);
    }

    /** randomBoolean */
    public static boolean j() {
        return a.nextBoolean();
    }

    /** sinDeg */
    public static float m(float degrees) {
        return (float) Math.sin(degrees * degreesToRadians);
    }
}
