/*
 * Blend that ignores the source and writes its fixed colour into the result Color.
 */
package app.color.blend;

import com.badlogic.gdx.graphics.Color;

public class SolidBlend implements ColorBlend {
    public final Color color;
    public SolidBlend(Color color2) {
        this.color = color2;
    }

    @Override
    public Color blend(Color color1, Color color2) {
        color2.set(this.color);
        return color2;
    }
}
