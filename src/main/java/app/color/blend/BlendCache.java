/*
 * Lazily created singleton that hands out shared ColorBlend instances, so equal parameters reuse
 * one object. HSL blends are keyed by their float amount, while solid blends are put into
 * colorBlends by ColorStep's builder rather than through get.
 */
package app.color.blend;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.ObjectMap;

public class BlendCache {
    public static BlendCache instance;

    public final ObjectMap<Color, ColorBlend> colorBlends = new ObjectMap<Color, ColorBlend>();
    public final ObjectMap<Float, ColorBlend> hueBlends = new ObjectMap<Float, ColorBlend>();
    public final ObjectMap<Float, ColorBlend> lighterBlends = new ObjectMap<Float, ColorBlend>();

    /**
     * Lazy creation has no synchronisation, so calls are expected from one thread.
     */
    public static BlendCache getInstance() {
        if(instance == null) {
            instance = new BlendCache();
        }
        return instance;
    }

    /**
     * Float keys compare with Float.equals, so amounts that differ in the last bit, or 0.0 and
     * -0.0, get separate blends.
     */
    public ColorBlend get(ColorBlend.BlendMode colorOperation, float value) {
        ColorBlend colorBlend;
        switch (colorOperation) {
            case DARKER:
                // darker blends share the lighter cache under the negated value
                colorBlend = lighterBlends.get(-value);
                if(colorBlend == null) {
                    // E.g. DARKER 0.2 is stored under -0.2, so a later LIGHTER -0.2 returns this
                    // DARKER blend.
                    colorBlend = new HslBlend(ColorBlend.BlendMode.DARKER, value);
                    lighterBlends.put(-value, colorBlend);
                }
                break;
            case LIGHTER:
                colorBlend = lighterBlends.get(value);
                if(colorBlend == null) {
                    colorBlend = new HslBlend(ColorBlend.BlendMode.LIGHTER, value);
                    lighterBlends.put(value, colorBlend);
                }
                break;
            case HUE:
                colorBlend = hueBlends.get(value);
                if(colorBlend == null) {
                    colorBlend = new HslBlend(ColorBlend.BlendMode.HUE, value);
                    hueBlends.put(value, colorBlend);
                }
                break;
            default:
                // Reached only for a BlendMode value without a case here.
                throw new IllegalArgumentException("Unhandled Color Operation " + colorOperation);
        }
        return colorBlend;
    }
}
