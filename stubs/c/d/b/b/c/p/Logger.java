// Stand-in for Play services' Logger (ProGuard package c.d.b.b.c.p): a(message) logs verbosely.
package c.d.b.b.c.p;

import android.util.Log;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.v(tag, message);
    }
}
