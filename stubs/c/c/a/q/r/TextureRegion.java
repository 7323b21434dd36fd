// Stand-in for libGDX's TextureRegion (c.c.a.q.r.TextureRegion), the root of the region names (b0 extends it).
package c.c.a.q.r;

/**
 * Holds a texture, UVs and pixel size; a null texture gives a zero-size region here, where
 * libGDX's constructor throws.
 */
public class TextureRegion {
    public c.c.a.q.l texture;
    public float u, v, u2 = 1, v2 = 1;
    public int regionWidth, regionHeight;

    public TextureRegion() {
    }

    public TextureRegion(c.c.a.q.l texture) {
        this.texture = texture;
        regionWidth = texture == null ? 0 : texture.width;
        regionHeight = texture == null ? 0 : texture.height;
    }

    public TextureRegion(TextureRegion region) {
        texture = region.texture;
        u = region.u;
        v = region.v;
        u2 = region.u2;
        v2 = region.v2;
        regionWidth = region.regionWidth;
        regionHeight = region.regionHeight;
    }

    public void a(boolean flipX, boolean flipY) {
        if (flipX) {
            float t = u;
            u = u2;
            u2 = t;
        }
        if (flipY) {
            float t = v;
            v = v2;
            v2 = t;
        }
    }

    public int getRegionWidth() {
        return regionWidth;
    }

    public int getRegionHeight() {
        return regionHeight;
    }
}
