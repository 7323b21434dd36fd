/*
 * Describes one colour change as a duration plus the ColorBlend to apply, built with a fluent
 * StepBuilder where the last blend call wins. Darker, hue and lighter blends come from the shared
 * BlendCache by amount, and solid blends are cached per Color in that same singleton.
 */
package app.color;

import app.color.blend.BlendCache;
import app.color.blend.ColorBlend;
import app.color.blend.SolidBlend;
import com.badlogic.gdx.graphics.Color;

public class ColorStep {
    public final float duration;
    public final ColorBlend blend;

    public ColorStep(StepBuilder stepBuilder) {
        this.duration = stepBuilder.duration;
        this.blend = stepBuilder.blend;
    }

    public static class StepBuilder {
        public ColorBlend blend;
        public float duration;

        public StepBuilder(float duration) {
            this.duration = duration;
        }

        public StepBuilder darker(float percent) {
            blend = BlendCache.getInstance().get(ColorBlend.BlendMode.DARKER, percent);
            return this;
        }

        public StepBuilder hue(float value) {
            blend = BlendCache.getInstance().get(ColorBlend.BlendMode.HUE, value);
            return this;
        }

        /**
         * Takes a boxed Float that is unboxed for BlendCache.get, so a null percent throws
         * NullPointerException.
         */
        public StepBuilder lighter(Float percent) {
            blend = BlendCache.getInstance().get(ColorBlend.BlendMode.LIGHTER, percent);
            return this;
        }

        public StepBuilder solid(Color color) {
            BlendCache blendCache = BlendCache.getInstance();
            // Lookup uses Color equality, so an equal colour value reuses the cached SolidBlend;
            // the passed Color is kept by reference as map key and inside the blend, so it must
            // not be changed afterwards.
            ColorBlend colorBlend = blendCache.colorBlends.get(color);
            if (colorBlend == null) {
                colorBlend = new SolidBlend(color);
                blendCache.colorBlends.put(color, colorBlend);
            }

            blend = colorBlend;
            return this;
        }

        /**
         * The set-prefixed methods just forward; setLighter's float is boxed on the way to
         * lighter.
         */
        public StepBuilder setDarker(float percent) { return darker(percent); }
        public StepBuilder setHue(float value) { return hue(value); }
        public StepBuilder setLighter(float percent) { return lighter(percent); }
        public StepBuilder setSolid(Color color) { return solid(color); }
        public ColorStep build() { return new ColorStep(this); }
    }
}
