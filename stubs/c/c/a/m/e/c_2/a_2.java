// Stand-in for libGDX's BitmapFontLoader.BitmapFontParameter (ProGuard name c.c.a.m.e.c_2.a_2): plain fields.
package c.c.a.m.e.c_2;

public class a_2 {
    public Object a, b;
    public String c;
}
