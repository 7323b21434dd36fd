// Stand-in for libGDX's scene2d Label (ProGuard name c.c.a.u.a.j.h), the root of the Label names: text and style,
// sized from the font's metrics. X setText, V setAlignment, D wrap, f invalidateHierarchy, e layout.
package c.c.a.u.a.j;

/**
 * Text is sized from the style font's width and line height, scaled by fontScale. Unlike libGDX's
 * Label, which rejects a null style or font, this one counts 12 per character and 24 per line when
 * there is none, and setAlignment only stores the value without invalidating.
 */
public class h extends c.c.a.u.a.b_2 {
    /** LabelStyle: font, fontColor, background. */
    public static class a_2 {
        public c.c.a.q.r.b_2 font;
        public com.badlogic.gdx.graphics.Color fontColor;
        public c.c.a.u.a.k.g background;

        public a_2() {
        }

        public a_2(c.c.a.q.r.b_2 font, com.badlogic.gdx.graphics.Color fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }

        public a_2(a_2 style) {
            this(style.font, style.fontColor);
            background = style.background;
        }
    }

    public static Object u;
    public a_2 style;
    private final StringBuilder text = new StringBuilder();
    public boolean D;
    public int alignment = 8;
    public float fontScaleX = 1, fontScaleY = 1;

    public h(CharSequence text, a_2 style) {
        this.style = style;
        if (text != null) this.text.append(text);
        L(getPrefWidth(), getPrefHeight());
    }

    /** setText */
    public void X(CharSequence newText) {
        if (newText == null) newText = "";
        if (text.toString().contentEquals(newText)) return;
        text.setLength(0);
        text.append(newText);
        f();
    }

    public void setText(CharSequence newText) {
        X(newText);
    }

    public String getText() {
        return text.toString();
    }

    /** setAlignment */
    public void V(int alignment) {
        this.alignment = alignment;
    }

    /** invalidateHierarchy */
    public void f() {
        for (c.c.a.u.a.e_2 p = b; p != null; p = p.b) {
            if (p instanceof s) ((s) p).invalidate();
        }
    }

    private float lineHeight() {
        return style == null || style.font == null ? 24 : style.font.getLineHeight();
    }

    public float getPrefWidth() {
        if (D) return 0;
        float w = style == null || style.font == null ? text.length() * 12 : style.font.textWidth(text);
        w *= fontScaleX;
        return style != null && style.background != null ? Math.max(w, style.background.b()) : w;
    }

    public float getPrefHeight() {
        int lines = 1;
        if (D && k_2 > 0) {
            float w = style == null || style.font == null ? text.length() * 12 : style.font.textWidth(text);
            lines = Math.max(1, (int) Math.ceil(w * fontScaleX / k_2));
        } else {
            for (int n = 0; n < text.length(); n++) if (text.charAt(n) == '\n') lines++;
        }
        return lines * lineHeight() * fontScaleY;
    }

    @Override
    public void e() {
    }

    @Override
    public String toString() {
        return super.toString() + " \"" + text + "\"";
    }
}
