package app.color.blend;

import com.badlogic.gdx.graphics.Color;

/**
 * LayerTween keeps the returned color as the tween's scratch and copies its channels as the end
 * color.
 */
public interface ColorBlend {
    enum BlendMode {
        DARKER, LIGHTER, HUE
    }

    /**
     * Performs a blend operation.
     *
     * @param color1     Source color
     * @param color2     Color that receives the result
     * @return color2, holding the blended color
     */
    Color blend(Color color1, Color color2);
}
