// Stand-in for Play services' Preconditions (ProGuard name c.d.b.b.c.o.n).
package c.d.b.b.c.o;

public final class n {
    /** checkNotNull */
    public static <T> T i(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    /** checkState */
    public static void k(boolean state, Object message) {
        if (!state) throw new IllegalStateException(String.valueOf(message));
    }
}
