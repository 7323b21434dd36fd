// Stand-in for libGDX's Pixmap (ProGuard name c.c.a.q.i): an RGBA8888 pixel buffer in memory.
package c.c.a.q;

import java.nio.ByteBuffer;

public class i {
    public enum a_2 { Alpha, Intensity, LuminanceAlpha, RGB565, RGBA4444, RGB888, RGBA8888 }

    /** The native pixmap holder: b width, c_4 height. */
    public static class b_2 {
        public final int b, c_4;
        public final ByteBuffer pixels;

        b_2(int width, int height) {
            b = width;
            c_4 = height;
            pixels = ByteBuffer.allocateDirect(width * height * 4);
        }
    }

    public final b_2 a;
    public final a_2 format;

    public i(int width, int height, a_2 format) {
        this.format = format;
        a = new b_2(width, height);
    }

    public ByteBuffer o() {
        a.pixels.position(0);
        return a.pixels;
    }

    public void a() {
    }
}
