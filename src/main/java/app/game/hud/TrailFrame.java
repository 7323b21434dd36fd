/*
 * Draws a texture region as one quad with its own corner colors. The quad is built by hand as four
 * vertices of five floats each: position, packed color, u and v.
 */
package app.game.hud;

import com.badlogic.gdx.graphics.Color;
import c.c.a.q.r.Batch;
import c.c.a.q.r.TextureRegion;
import c.c.a.u.a.Actor;

public class TrailFrame extends Actor {

    public TextureRegion texture;
    public float startSize, endWidth;
    public float scale;
    public boolean flipped;
    public float[] vertices;
    public final Color startColor, endColor;

    public TrailFrame (TextureRegion tex, Color startColor, Color endColor) {
        texture = tex;
        flipped = true;
        this.startColor = startColor;
        this.endColor = endColor;
        // startSize and endWidth hold packed colors taken once here, so later changes to
        // startColor or endColor are not drawn.
        startSize = startColor.toFloatBits();
        endWidth = endColor.toFloatBits();
        vertices = new float[20];
    }

    @Override public void draw (Batch batch, float parentAlpha) {
        // scale starts at 0, so the quad has no horizontal extent until scale is set.
        float wdx = k_2 * scale;

        vertices[0] = i;
        vertices[1] = j;
        // flipped, which starts true, swaps the colors of the first and third vertices only.
        vertices[2] = flipped ? startSize : endWidth;
        vertices[3] = texture.u;
        vertices[4] = texture.v2;

        vertices[5] = i;
        vertices[6] = j + l;
        vertices[7] = startSize;
        vertices[8] = texture.u;
        vertices[9] = texture.v;

        vertices[10] = i + wdx;
        vertices[11] = j + l;
        vertices[12] = flipped ? endWidth : startSize;
        vertices[13] = texture.u2;
        vertices[14] = texture.v;

        /* Fourth vertex */
        vertices[15] = i + wdx;
        vertices[16] = j;
        vertices[17] = endWidth;
        vertices[18] = texture.u2;
        vertices[19] = texture.v2;
        batch.draw(texture.texture, vertices, 0, vertices.length);
    }

}
