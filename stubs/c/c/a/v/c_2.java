// Stand-in for libGDX's Base64Coder under its ProGuard name c.c.a.v.c_2: standard Base64 with '=' padding,
// through a CharMap (a_2: a encoding chars, b decoding bytes); a is the regular map.
package c.c.a.v;

import java.util.Arrays;

public class c_2 {
    public static final a_2 a = new a_2('+', '/');

    /** encode: the Base64 chars of the bytes, padded with '=' */
    public static char[] b(byte[] in, char[] map) {
        int len = in.length;
        char[] out = new char[(len + 2) / 3 * 4];
        for (int ip = 0, op = 0; ip < len; ) {
            int i0 = in[ip++] & 0xff;
            int i1 = ip < len ? in[ip++] & 0xff : 0;
            int i2 = ip < len ? in[ip++] & 0xff : 0;
            int n = (i0 << 16) | (i1 << 8) | i2;
            out[op++] = map[n >>> 18 & 0x3f];
            out[op++] = map[n >>> 12 & 0x3f];
            out[op] = op < (len * 4 + 2) / 3 ? map[n >>> 6 & 0x3f] : '=';
            op++;
            out[op] = op < (len * 4 + 2) / 3 ? map[n & 0x3f] : '=';
            op++;
        }
        return out;
    }

    /** decode: len chars from off; whitespace and '=' padding are skipped, any other foreign char throws */
    public static byte[] a(char[] in, int off, int len, byte[] map) {
        byte[] out = new byte[len * 3 / 4];
        int bits = 0, count = 0, op = 0;
        for (int i = off; i < off + len; i++) {
            char c = in[i];
            if (c == '=' || Character.isWhitespace(c)) continue;
            int v = c < 128 ? map[c] : -1;
            if (v < 0) throw new IllegalArgumentException("Illegal character in Base64 encoded data: " + c);
            bits = (bits << 6) | v;
            count += 6;
            if (count >= 8) {
                count -= 8;
                out[op++] = (byte) (bits >>> count);
            }
        }
        return Arrays.copyOf(out, op);
    }

    /** CharMap */
    public static class a_2 {
        /** encodingMap */
        public final char[] a = new char[64];
        /** decodingMap */
        public final byte[] b = new byte[128];

        public a_2(char char63, char char64) {
            int i = 0;
            for (char c = 'A'; c <= 'Z'; c++) a[i++] = c;
            for (char c = 'a'; c <= 'z'; c++) a[i++] = c;
            for (char c = '0'; c <= '9'; c++) a[i++] = c;
            a[i++] = char63;
            a[i] = char64;
            Arrays.fill(b, (byte) -1);
            for (i = 0; i < 64; i++) b[a[i]] = (byte) i;
        }
    }
}
