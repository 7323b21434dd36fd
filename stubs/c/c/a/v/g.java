// Stand-in for libGDX's Disposable under its ProGuard name c.c.a.v.g.
package c.c.a.v;

public interface g {
    /** dispose */
    void a();

    default void dispose() {
        a();
    }
}
