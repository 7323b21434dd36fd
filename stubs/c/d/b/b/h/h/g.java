// Stand-in for Play Games' LeaderboardsClientImpl (ProGuard name c.d.b.b.h.h.g): e = read (show UIs),
// f = write (submit score).
package c.d.b.b.h.h;

import android.app.Activity;

import c.d.b.b.c.m.n.n;
import c.d.b.b.l.e0;

@SuppressWarnings("rawtypes")
public class g extends c.d.b.b.g.f {
    public g(Activity activity, app.games.Games.GamesOptions options) {
        super(activity);
    }

    public e0 e(n call) {
        return run(call);
    }

    public e0 f(n call) {
        return run(call);
    }
}
