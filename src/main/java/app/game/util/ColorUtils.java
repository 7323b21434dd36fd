package app.game.util;

import com.badlogic.gdx.graphics.Color;

/**
 * HSL colour maths. Hue, saturation and lightness run 0..1; channel 1 is hue, 2 saturation and 3
 * lightness. The methods with an out colour write the result into it and return it.
 */
public final class ColorUtils {

    /** Scratch arrays for toHsl and toRgb (rgb in 0..255). */
    public static final float[] hsl = new float[3];
    public static final float[] rgb = new float[3];

    private ColorUtils() {
    }

    public static void toHsl(Color color, float[] out) {
        float r = color.J, g = color.K, b = color.L;
        float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        float l = (max + min) / 2, h = 0, s = 0, d = max - min;
        if (d > 0) {
            s = l > 0.5f ? d / (2 - max - min) : d / (max + min);
            if (max == r) h = (g - b) / d + (g < b ? 6 : 0);
            else if (max == g) h = (b - r) / d + 2;
            else h = (r - g) / d + 4;
            h /= 6;
        }
        out[0] = h;
        out[1] = s;
        out[2] = l;
    }

    public static void toRgb(float h, float s, float l, float[] out) {
        if (s == 0) {
            out[0] = out[1] = out[2] = l * 255;
            return;
        }
        float q = l < 0.5f ? l * (1 + s) : l + s - l * s, p = 2 * l - q;
        out[0] = hue(p, q, h + 1 / 3f) * 255;
        out[1] = hue(p, q, h) * 255;
        out[2] = hue(p, q, h - 1 / 3f) * 255;
    }

    private static float hue(float p, float q, float t) {
        if (t < 0) t += 1;
        if (t > 1) t -= 1;
        if (t < 1 / 6f) return p + (q - p) * 6 * t;
        if (t < 1 / 2f) return q;
        if (t < 2 / 3f) return p + (q - p) * (2 / 3f - t) * 6;
        return p;
    }

    /** Hue (channel 1) wraps round into 0..1; saturation and lightness are clamped to 0..1. */
    public static float normalizeComponent(float value, int channel) {
        if (channel == 1) {
            value %= 1;
            return value < 0 ? value + 1 : value;
        }
        return Math.max(0, Math.min(1, value));
    }

    /** Adds amount to one HSL channel of in, writing the colour (alpha kept) into out. */
    public static <T extends Color> T applyHsl(Color in, T out, int channel, float amount) {
        float[] v = new float[3];
        toHsl(in, v);
        v[channel - 1] = normalizeComponent(v[channel - 1] + amount, channel);
        float[] c = new float[3];
        toRgb(v[0], v[1], v[2], c);
        out.set(c[0] / 255, c[1] / 255, c[2] / 255, in.M);
        return out;
    }

    public static <T extends Color> T adjust(Color in, T out, int channel, float amount) {
        return applyHsl(in, out, channel, amount);
    }

    public static <T extends Color> T shade(Color in, T out, int channel, float amount) {
        return applyHsl(in, out, channel, amount);
    }

    public static <T extends Color> T blend(Color in, T out, int channel, float amount) {
        return applyHsl(in, out, channel, amount);
    }

    /** Lighter by amount. */
    public static <T extends Color> T blend(Color in, T out, float amount) {
        return applyHsl(in, out, 3, amount);
    }

    public static <T extends Color> T mix(Color in, T out, float amount) {
        return applyHsl(in, out, 3, amount);
    }

    public static <T extends Color> T scaleInto(Color in, T out, float amount) {
        return applyHsl(in, out, 3, amount);
    }

    public static <T extends Color> T darken(Color in, T out, float amount) {
        return applyHsl(in, out, 3, -amount);
    }

    /** A new colour with r, g and b scaled by 1 - amount. */
    public static c.c.a.q.a_2 dim(Color color, float amount) {
        float k = 1 - amount;
        return new c.c.a.q.a_2(color.J * k, color.K * k, color.L * k, color.M);
    }

    public static c.c.a.q.Color shade(Color color, float amount) {
        float k = 1 - amount;
        return new c.c.a.q.Color(color.J * k, color.K * k, color.L * k, color.M);
    }

    public static c.c.a.q.a_2 withAlpha(Color color, float alpha) {
        return new c.c.a.q.a_2(color.J, color.K, color.L, alpha);
    }
}
