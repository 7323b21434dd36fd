// Stand-in for libGDX's ParticleEffectLoader.ParticleEffectParameter (ProGuard name c.c.a.m.e.i.a_2): the atlas path.
package c.c.a.m.e.i;

public class a_2 {
    public String a;
}
