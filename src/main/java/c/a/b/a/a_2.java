package c.a.b.a;

/** R8-outlined interpolation helper the controls call: (to - from) * t + base. */
public final class a_2 {
    public static float a(float to, float from, float t, float base) {
        return (to - from) * t + base;
    }
}
