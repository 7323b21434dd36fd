// Stand-in for Play services' GoogleApi (ProGuard name c.d.b.b.c.m.c_2): runs its calls at once on the
// in-memory Play Games data of the application and answers with a completed task.
package c.d.b.b.c.m;

import android.content.Context;

import c.d.b.b.c.m.n.n;
import c.d.b.b.c.m.n.p;
import c.d.b.b.l.e0;

public class c_2 {
    public final app.games.internal.GamesClientImpl games;

    public c_2(Context context) {
        games = app.games.internal.GamesClientImpl.a(context);
    }

    /** doRead (0) / doWrite (1) */
    @SuppressWarnings("rawtypes")
    public e0 c(int kind, p call) {
        return run(call.a);
    }

    @SuppressWarnings("rawtypes")
    protected e0 run(n call) {
        try {
            return e0.of(call.a(games), null);
        } catch (Exception e) {
            return e0.of(null, e);
        }
    }
}
