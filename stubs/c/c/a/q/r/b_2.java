// Stand-in for libGDX's BitmapFont (ProGuard name c.c.a.q.r.b_2): metrics only (line height, glyph advance, scale).
package c.c.a.q.r;

public class b_2 {
    /** BitmapFontData: h(sx, sy) sets the scale. */
    public static class a_2 {
        public float scaleX = 1, scaleY = 1;
        public float lineHeight = 48, advance = 26;
        /** markupEnabled */
        public boolean p;

        public void h(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }

    public final a_2 a = new a_2();

    public float getLineHeight() {
        return a.lineHeight * a.scaleY;
    }

    /** Width of the widest line of the text at the current scale. */
    public float textWidth(CharSequence text) {
        int widest = 0, run = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                run = 0;
            } else {
                widest = Math.max(widest, ++run);
            }
        }
        return widest * a.advance * a.scaleX;
    }
}
