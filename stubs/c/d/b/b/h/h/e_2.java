// Stand-in for a Play Games remote-call adapter (ProGuard name c.d.b.b.h.h.e_2): runs the wrapped call.
package c.d.b.b.h.h;

import c.d.b.b.c.m.n.n;

public class e_2 implements n {
    private final n call;

    public e_2(n call) {
        this.call = call;
    }

    @Override
    public Object a(app.games.internal.GamesClientImpl games) throws Exception {
        return call.a(games);
    }
}
