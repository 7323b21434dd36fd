// Stand-in for Play Games' unlock-achievement call (ProGuard name c.d.b.b.h.h.o0).
package c.d.b.b.h.h;

import c.d.b.b.c.m.n.n;

public class o0 implements n {
    private final String id;

    public o0(String id) {
        this.id = id;
    }

    @Override
    public Object a(app.games.internal.GamesClientImpl games) {
        synchronized (games) {
            games.achievements.add(id);
        }
        return null;
    }
}
