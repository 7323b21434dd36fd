package app.game.hud;

import app.color.Tintable;
import c.c.a.q.Color;
import c.c.a.q.r.Batch;
import c.c.a.q.r.TextureRegion;
import c.c.a.u.a.Actor;
import c.c.a.u.a.Touchable;

/**
 * Draws a textured quad whose top edge has the full color and whose bottom edge uses endAlpha.
 * flipped swaps the two edges.
 */
public class TrailLine extends Actor {

    public TextureRegion texture;
    public float xStart, xEnd;
    public final float endAlpha;
    public boolean flipped;
    public float[] vertices;
    public final Color tmpColor = new Color();
    public Tintable curve;

    public TrailLine (TextureRegion tex, Tintable curve, float endAlpha) {
        this.curve = curve;
        this.endAlpha = endAlpha;
        texture = tex;
        flipped = false;
        // This holds 4 vertices of 5 floats each (x, y, packed color, u, v), giving 20.
        vertices = new float[20];
        touchable = Touchable.disabled;
    }

    /**
     * This constructor leaves curve null, so the line draws with its own actor color and keeps the
     * default touchable setting.
     */
    public TrailLine (TextureRegion region, float endAlpha) {
        texture = region;
        this.endAlpha = endAlpha;
        flipped = false;
        vertices = new float[20];
    }

    @Override public void draw (Batch batch, float parentAlpha) {
        Color c;
        // A curve, when set, supplies the color each frame instead of the actor's color.
        if (curve != null) c = curve.getColor();
        else c = color;

        float colorStart = c.toFloatBits();
        // Same rgb with the alpha replaced by endAlpha. An endAlpha of 0 makes that edge fully
        // transparent.
        tmpColor.set(c.r, c.g, c.b, endAlpha);
        float colorEnd = tmpColor.toFloatBits();

        if (!flipped) {
            // Despite their names, xStart and xEnd hold packed color bits, not x positions.
            xStart = colorStart;
            xEnd = colorEnd;
        } else {
            xStart = colorEnd;
            xEnd = colorStart;
        }

        // Corners run bottom-left, top-left, top-right, bottom-right, the order Batch expects for
        // one quad. The bottom uses v2 and the top uses v.
        vertices[0] = x;
        vertices[1] = y;
        vertices[2] = xEnd;
        vertices[3] = texture.u;
        vertices[4] = texture.v2;

        vertices[5] = x;
        vertices[6] = y + height;
        vertices[7] = xStart;
        vertices[8] = texture.u;
        vertices[9] = texture.v;

        vertices[10] = x + width;
        vertices[11] = y + height;
        vertices[12] = xStart;
        vertices[13] = texture.u2;
        vertices[14] = texture.v;

        /* Fourth vertex */
        vertices[15] = x + width;
        vertices[16] = y;
        vertices[17] = xEnd;
        vertices[18] = texture.u2;
        vertices[19] = texture.v2;
        batch.draw(texture.texture, vertices, 0, vertices.length);
    }

}
