// Stand-in for Play services' TaskExecutors (ProGuard name c.d.b.b.l.k): a = MAIN_THREAD.
package c.d.b.b.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
