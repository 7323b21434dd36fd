// Stand-in for Play Games' SnapshotsClientImpl (ProGuard name c.d.b.b.h.h.k): e = show the saved-games UI,
// f = open or commit a snapshot.
package c.d.b.b.h.h;

import android.app.Activity;

import c.d.b.b.c.m.n.n;
import c.d.b.b.l.e0;

@SuppressWarnings("rawtypes")
public class k extends app.games.l {
    public k(Activity activity, app.games.Games.GamesOptions options) {
        super(activity);
    }

    public e0 e(n call) {
        return run(call);
    }

    public e0 f(n call) {
        return run(call);
    }
}
