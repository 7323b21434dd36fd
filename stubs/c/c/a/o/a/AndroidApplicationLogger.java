// Stand-in for libGDX's AndroidApplicationLogger: log and error through android.util.Log.
package c.c.a.o.a;

import android.util.Log;

public class AndroidApplicationLogger {
    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
