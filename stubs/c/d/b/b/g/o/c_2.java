// Stand-in for Play Games' SnapshotContentsEntity (ProGuard name c.d.b.b.g.o.c_2): the open snapshot file
// (b.a); a is the lock every write takes.
package c.d.b.b.g.o;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class c_2 {
    public static final Object a = new Object();
    public final File file;
    public c.d.b.b.d.a_2 b;

    public c_2(File file) throws IOException {
        this.file = file;
        b = new c.d.b.b.d.a_2(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE));
    }

    /** isClosed */
    public boolean q0() {
        return b == null;
    }

    /** readFully */
    public byte[] r0() throws IOException {
        if (b == null) throw new IOException("Snapshot contents are closed");
        return Files.readAllBytes(file.toPath());
    }

    /** close, returning the bytes written (the descriptor is left to the garbage collector) */
    public byte[] close() throws IOException {
        byte[] data = r0();
        b = null;
        return data;
    }
}
