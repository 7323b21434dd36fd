// Stand-in for libGDX's Texture (ProGuard name c.c.a.q.l): a size only; nothing is uploaded or painted.
package c.c.a.q;

public class l {
    public int width, height;

    public l() {
        this(64, 64);
    }

    public l(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void n() {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
