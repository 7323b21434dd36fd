// Stand-in for Play Games' LeaderboardsClient (ProGuard name c.d.b.b.g.f); h.h.g implements it.
package c.d.b.b.g;

import android.content.Context;

public abstract class f extends c.d.b.b.c.m.c_2 {
    protected f(Context context) {
        super(context);
    }
}
