// Stand-in for libGDX's PixmapIO.PNG writer (ProGuard name c.c.a.q.k): writes the pixmap as a real PNG file.
package c.c.a.q;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Writes an 8-bit RGBA PNG in one IDAT chunk, bottom row first when q is set.
 */
public class k {
    public final Deflater c_4;
    public boolean q = true;

    public k(int initialBufferSize) {
        c_4 = new Deflater();
    }

    public void f(c.c.a.p.a_2 file, i pixmap) throws IOException {
        try (OutputStream out = file.write(false)) {
            write(out, pixmap);
        }
    }

    private void write(OutputStream output, i pixmap) throws IOException {
        int w = pixmap.a.b, h = pixmap.a.c_4;
        ByteBuffer px = pixmap.o();
        DataOutputStream out = new DataOutputStream(output);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ByteArrayOutputStream hdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(hdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[] {8, 6, 0, 0, 0});
        chunk(out, "IHDR", hdr.toByteArray());
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        c_4.reset();
        DeflaterOutputStream z = new DeflaterOutputStream(raw, c_4);
        byte[] row = new byte[w * 4];
        for (int y = 0; y < h; y++) {
            int src = q ? h - 1 - y : y;
            px.position(src * w * 4);
            px.get(row);
            // Every row gets filter 0, where libGDX's writer uses Paeth.
            z.write(0);
            z.write(row);
        }
        z.finish();
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        out.flush();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        out.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
