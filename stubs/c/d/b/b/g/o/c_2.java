// Stand-in for Play Games' SnapshotContentsEntity (ProGuard name c.d.b.b.g.o.c_2; games.internal.snapshot.c_2 in the copies).
package c.d.b.b.g.o;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import games.internal.snapshot.SnapshotContents;
import games.internal.snapshot.SnapshotContentsCreator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** The open snapshot file (b.a), parcelled as field 1 that SnapshotContentsCreator reads back; a is the lock every write takes. */
public class c_2 implements SnapshotContents {
    public static final Object a = new Object();
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<c_2> CREATOR = new SnapshotContentsCreator();
    public c.d.b.b.d.a_2 b;

    public c_2(c.d.b.b.d.a_2 contents) {
        b = contents;
    }

    public c_2(File file) throws IOException {
        this(new c.d.b.b.d.a_2(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)));
    }

    /** isClosed */
    public boolean q0() {
        return b == null;
    }

    /** readFully, from the start of the file whatever the descriptor's position */
    public byte[] r0() throws IOException {
        if (b == null) throw new IOException("Snapshot contents are closed");
        FileChannel channel = new FileInputStream(b.a.getFileDescriptor()).getChannel();
        ByteBuffer data = ByteBuffer.allocate((int) channel.size());
        while (data.hasRemaining()) {
            if (channel.read(data, data.position()) < 0) break;
        }
        return data.array();
    }

    /** close, returning the bytes written (the descriptor is left to the garbage collector) */
    public byte[] close() throws IOException {
        byte[] data = r0();
        b = null;
        return data;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        int start = c.d.b.b.b.a_2.J1(out, 20293);
        c.d.b.b.b.a_2.b0(out, 1, b, flags, false);
        c.d.b.b.b.a_2.S2(out, start);
    }
}
