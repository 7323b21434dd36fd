package app.color.blend;

import app.game.util.ColorUtils;
import com.badlogic.gdx.graphics.Color;

/**
 * Blend that shifts the hue or the lightness of a color.
 */
public class HslBlend implements ColorBlend {
    public final BlendMode mode;
    public final float amount;

    /**
     * amount keeps its sign as given. The direction for DARKER is applied in blend.
     */
    public HslBlend(BlendMode colorOperation, float value) {
        mode = colorOperation;
        amount = value;
    }

    /**
     * Performs a blend operation.
     *
     * @param color1     Source color
     * @param color2     Color that receives the result
     * @return color2, holding the blended color
     */
    @Override
    public Color blend(Color color1, Color color2) {
        switch (mode) {
            case HUE:
                // Hue uses channel 1 and lightness uses channel 3. The result is written into
                // color2.
                ColorUtils.applyHsl(color1, color2, 1, amount);
                break;
            case DARKER:
                // The amount is negated, so darker(x) gives the same result as lighter(-x).
                // BlendCache relies on this when it stores DARKER under -value.
                ColorUtils.applyHsl(color1, color2, 3, -amount);
                break;
            case LIGHTER:
                ColorUtils.applyHsl(color1, color2, 3, amount);
                break;
            default:
                throw new IllegalArgumentException(new StringBuilder("Unhandled HSL color operation ").append(mode).toString());
        }
        return color2;
    }
}
