// Stand-in for libGDX's TextureRegionDrawable (ProGuard name c.c.a.u.a.k.m): a region with a min size and a tint;
// every Drawable the stand-in hands out is one of these. Drawing paints nothing.
package c.c.a.u.a.k;

import c.c.a.q.r.TextureRegion;

public class m implements com.badlogic.gdx.scenes.scene2d.utils.Drawable, o {
    public final TextureRegion region;
    public float minWidth, minHeight;
    public final com.badlogic.gdx.graphics.Color tint = new com.badlogic.gdx.graphics.Color(1, 1, 1, 1);

    public m(TextureRegion region) {
        this.region = region;
        minWidth = region == null ? 0 : region.getRegionWidth();
        minHeight = region == null ? 0 : region.getRegionHeight();
    }

    /** A copy tinted with the colour (Skin.newDrawable). */
    public m(m drawable, com.badlogic.gdx.graphics.Color color) {
        this(drawable.region);
        minWidth = drawable.minWidth;
        minHeight = drawable.minHeight;
        tint.set(color);
    }

    @Override
    public float b() {
        return minWidth;
    }

    @Override
    public float a() {
        return minHeight;
    }

    @Override
    public void e(c.c.a.q.r.a_2 batch, float x, float y, float width, float height) {
    }

    @Override
    public void c(c.c.a.q.r.a_2 batch, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
    }
}
