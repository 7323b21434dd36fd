// Stand-in for libGDX's Application interface (type of Gdx.a; ProGuard member names plus the real log/error).
package com.badlogic.gdx;

public interface Application {
    /** getType: ApplicationType ordinal+1 (Android 1 ... iOS 6). */
    int a();

    /** exit */
    void b();

    /** getPreferences */
    c.c.a.l c(String name);

    /** postRunnable */
    void d(Runnable runnable);

    /** log */
    void i(String tag, String message);

    /** error */
    void k(String tag, String message);

    default void log(String tag, String message) { i(tag, message); }

    default void error(String tag, String message) { k(tag, message); }
}
