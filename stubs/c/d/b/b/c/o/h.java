// Stand-in for Play services' GmsLogger (ProGuard name c.d.b.b.c.o.h).
package c.d.b.b.c.o;

import android.util.Log;

public class h {
    public final String tag;

    public h(String tag) {
        this.tag = tag;
    }

    /** canLog(level) */
    public boolean a(int level) {
        return Log.isLoggable(tag, level);
    }
}
