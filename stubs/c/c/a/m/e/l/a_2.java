// Stand-in for libGDX's SkinLoader.SkinParameter (ProGuard name c.c.a.m.e.l.a_2): the atlas path.
package c.c.a.m.e.l;

public class a_2 {
    public final String a;

    public a_2(String atlasPath) {
        a = atlasPath;
    }
}
