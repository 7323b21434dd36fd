// Stand-in for libGDX's StringBuilder under its ProGuard name c.c.a.v.k0: chars in b, length in c_4.
package c.c.a.v;

import java.util.Arrays;

public class k0 {
    public char[] b;
    public int c_4;

    public k0(int capacity) {
        b = new char[capacity];
    }

    /** setLength */
    public void l(int length) {
        if (length > b.length) b = Arrays.copyOf(b, length);
        if (length > c_4) Arrays.fill(b, c_4, length, (char) 0);
        c_4 = length;
    }

    /** append(long) */
    public k0 b(long value) {
        for (char c : Long.toString(value).toCharArray()) e(c);
        return this;
    }

    /** append(char) */
    public k0 e(char c) {
        if (c_4 == b.length) b = Arrays.copyOf(b, Math.max(8, b.length * 2));
        b[c_4++] = c;
        return this;
    }

    @Override
    public String toString() {
        return new String(b, 0, c_4);
    }
}
