// Stand-in for libGDX's Preferences interface under its ProGuard name c.c.a.l.
package c.c.a;

public interface l {
    /** edit: opens the pending editor */
    void a();

    /** flush: writes the pending changes */
    void b();

    /** getString(key), null when absent (AchievementSync's outbox flush skips absent keys) */
    String c(String key);

    /** putString */
    l d(String key, String value);
}
