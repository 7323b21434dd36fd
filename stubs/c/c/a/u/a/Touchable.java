// Stand-in for libGDX's Touchable (c.c.a.u.a.Touchable). The ProGuard code keeps it unboxed as the int Actor.f_3
// (ordinal+1), so the constants are those ints.
package c.c.a.u.a;

public final class Touchable {
    public static final int enabled = 1, disabled = 2, childrenOnly = 3;

    private Touchable() {
    }
}
