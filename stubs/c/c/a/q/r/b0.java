// Stand-in for libGDX's TextureRegion (ProGuard name c.c.a.q.r.b0); the state is in TextureRegion.
package c.c.a.q.r;

public class b0 extends TextureRegion {
    public b0() {
    }

    public b0(c.c.a.q.l texture) {
        super(texture);
    }

    public b0(TextureRegion region) {
        super(region);
    }
}
