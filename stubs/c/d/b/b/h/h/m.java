// Stand-in for Play Games' commit-snapshot call (ProGuard name c.d.b.b.h.h.m): keeps the bytes written to the
// snapshot and its changed metadata in memory; answers the new metadata.
package c.d.b.b.h.h;

import c.d.b.b.c.m.n.n;
import c.d.b.b.g.o.a_2;
import c.d.b.b.g.o.e_2;
import c.d.b.b.g.o.g;

public class m implements n {
    private final a_2 snapshot;
    private final g change;

    public m(a_2 snapshot, g change) {
        this.snapshot = snapshot;
        this.change = change;
    }

    @Override
    public Object a(app.games.internal.GamesClientImpl games) throws Exception {
        byte[] data = snapshot.k0().close();
        e_2 old = snapshot.metadata;
        e_2 meta = new e_2(old.uniqueName, change.playedTime != null ? change.playedTime : old.playedTime,
                System.currentTimeMillis());
        synchronized (games) {
            games.snapshots.put(old.uniqueName, data);
            games.metadata.put(old.uniqueName, meta);
        }
        return meta;
    }
}
