// Stand-in for libGDX's Color, the root of every colour name (c.c.a.q.a_2, c.c.a.q.Color and gfx.color.Color2 extend it).
// Components are J,K,L,M (r,g,b,a), the spelling the ProGuard code reads; the letters a..F are the constants.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color WHITE = new Color(1, 1, 1, 1), LIGHT_GRAY = new Color(0xbfbfbfff), GRAY = new Color(0x7f7f7fff),
            DARK_GRAY = new Color(0x3f3f3fff), BLACK = new Color(0, 0, 0, 1), CLEAR = new Color(0, 0, 0, 0),
            BLUE = new Color(0, 0, 1, 1), CYAN = new Color(0, 1, 1, 1), GREEN = new Color(0x00ff00ff),
            YELLOW = new Color(0xffff00ff), ORANGE = new Color(0xffa500ff), RED = new Color(0xff0000ff),
            MAGENTA = new Color(1, 0, 1, 1);
    public static final Color a = WHITE, b = LIGHT_GRAY, c_4 = GRAY, d = DARK_GRAY, e = BLACK, g = CLEAR, h = BLUE,
            m = CYAN, o = GREEN, t = YELLOW, w = ORANGE, A = RED, F = MAGENTA;

    /** r, g, b, a */
    public float J, K, L, M;

    public Color() {
    }

    public Color(int rgba8888) {
        rgba8888ToColor(this, rgba8888);
    }

    public Color(float r, float g, float b, float a) {
        J = r;
        K = g;
        L = b;
        M = a;
        clamp();
    }

    public Color(Color color) {
        set(color);
    }

    public static void rgba8888ToColor(Color color, int value) {
        color.J = ((value & 0xff000000) >>> 24) / 255f;
        color.K = ((value & 0x00ff0000) >>> 16) / 255f;
        color.L = ((value & 0x0000ff00) >>> 8) / 255f;
        color.M = (value & 0x000000ff) / 255f;
    }

    public Color set(Color color) {
        J = color.J;
        K = color.K;
        L = color.L;
        M = color.M;
        return this;
    }

    public Color set(float r, float g, float b, float a) {
        J = r;
        K = g;
        L = b;
        M = a;
        return clamp();
    }

    /** set(Color) */
    public Color g(Color color) {
        return set(color);
    }

    /** set(r, g, b, a) */
    public Color f(float r, float g, float b, float a) {
        return set(r, g, b, a);
    }

    public Color clamp() {
        J = Math.max(0, Math.min(1, J));
        K = Math.max(0, Math.min(1, K));
        L = Math.max(0, Math.min(1, L));
        M = Math.max(0, Math.min(1, M));
        return this;
    }

    public Color lerp(Color target, float t) {
        J += t * (target.J - J);
        K += t * (target.K - K);
        L += t * (target.L - L);
        M += t * (target.M - M);
        return clamp();
    }

    /** lerp */
    public Color c(Color target, float t) {
        return lerp(target, t);
    }


    public int toIntBits() {
        return ((int) (255 * M) << 24) | ((int) (255 * L) << 16) | ((int) (255 * K) << 8) | (int) (255 * J);
    }

    public float toFloatBits() {
        return Float.intBitsToFloat(toIntBits() & 0xfeffffff);
    }

    /** toFloatBits */
    public float h() {
        return toFloatBits();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).toIntBits() == toIntBits();
    }

    @Override
    public int hashCode() {
        // This hashes the packed int, whereas libGDX's Color combines the float bits of each
        // component.
        return toIntBits();
    }
}
