/*
 * Draws a texture region as a four-vertex quad whose color runs from a full color at the j + l
 * edge to the same components with endAlpha at the j edge, or the reverse when flipped. The color
 * comes from curve when one is set and from r otherwise, and it is read again on every draw.
 */
package app.game.hud;

import app.color.Tintable;
import c.c.a.q.Color;
import c.c.a.q.r.Batch;
import c.c.a.q.r.TextureRegion;
import c.c.a.u.a.Actor;
import c.c.a.u.a.Touchable;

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
        vertices = new float[20];
        f_3 = Touchable.disabled;
    }

    /**
     * This constructor leaves curve null, so draw always uses r.
     */
    public TrailLine (TextureRegion region, float endAlpha) {
        texture = region;
        this.endAlpha = endAlpha;
        flipped = false;
        vertices = new float[20];
    }

    @Override public void draw (Batch batch, float parentAlpha) {
        com.badlogic.gdx.graphics.Color c;
        if (curve != null) c = curve.getColor();
        else c = r;

        float colorStart = c.toFloatBits();
        // tmpColor is reused on every draw; only its fourth component differs from c, and it is
        // set to endAlpha.
        tmpColor.set(c.J, c.K, c.L, endAlpha);
        float colorEnd = tmpColor.toFloatBits();

        if (!flipped) {
            // xStart and xEnd hold packed colors, not coordinates; unflipped, the full color goes
            // to the vertices at j + l.
            xStart = colorStart;
            xEnd = colorEnd;
        } else {
            xStart = colorEnd;
            xEnd = colorStart;
        }

        vertices[0] = i;
        vertices[1] = j;
        vertices[2] = xEnd;
        vertices[3] = texture.u;
        vertices[4] = texture.v2;

        vertices[5] = i;
        vertices[6] = j + l;
        vertices[7] = xStart;
        vertices[8] = texture.u;
        vertices[9] = texture.v;

        vertices[10] = i + k_2;
        vertices[11] = j + l;
        vertices[12] = xStart;
        vertices[13] = texture.u2;
        vertices[14] = texture.v;

        /* Fourth vertex */
        vertices[15] = i + k_2;
        vertices[16] = j;
        vertices[17] = xEnd;
        vertices[18] = texture.u2;
        vertices[19] = texture.v2;
        batch.draw(texture.texture, vertices, 0, vertices.length);
    }

}
