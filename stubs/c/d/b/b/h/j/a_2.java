// Stand-in for Play Billing's logger (ProGuard name c.d.b.b.h.j.a_2): a = verbose, b = warning.
package c.d.b.b.h.j;

import android.util.Log;

public final class a_2 {
    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
