// Stand-in for Play Games' open-snapshot call (ProGuard name c.d.b.b.h.h.n): opens the named snapshot's bytes
// in a working file, creating an empty one when asked; a missing one fails with SNAPSHOT_NOT_FOUND (26570).
package c.d.b.b.h.h;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.nio.file.Files;

import c.d.b.b.g.o.a_2;
import c.d.b.b.g.o.c_2;
import c.d.b.b.g.o.e_2;

public class n implements c.d.b.b.c.m.n.n {
    private final String name;
    private final boolean create;
    private final int conflictPolicy;

    public n(String name, boolean create, int conflictPolicy) {
        this.name = name;
        this.create = create;
        this.conflictPolicy = conflictPolicy;
    }

    @Override
    public Object a(app.games.internal.GamesClientImpl games) throws Exception {
        byte[] data;
        e_2 meta;
        synchronized (games) {
            data = games.snapshots.get(name);
            meta = games.metadata.get(name);
        }
        if (data == null) {
            if (!create) throw new c.d.b.b.c.m.ApiException(new Status(26570, "Snapshot not found"));
            data = new byte[0];
            meta = new e_2(name, -1L, System.currentTimeMillis());
        }
        File file = games.file(name);
        Files.write(file.toPath(), data);
        return new app.games.l.a_2<>(new a_2(meta, new c_2(file)), null);
    }
}
