// Stand-in for Play Games' Snapshot (ProGuard name c.d.b.b.g.o.a_2): metadata and open contents (k0).
package c.d.b.b.g.o;

public class a_2 {
    public final e_2 metadata;
    public final c_2 contents;

    public a_2(e_2 metadata, c_2 contents) {
        this.metadata = metadata;
        this.contents = contents;
    }

    /** getSnapshotContents */
    public c_2 k0() {
        return contents;
    }
}
