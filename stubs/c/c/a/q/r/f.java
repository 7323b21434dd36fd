// Stand-in for libGDX's ParticleEffect under its ProGuard name c.c.a.q.r.f; the state is in ParticleEffect.
package c.c.a.q.r;

public class f extends ParticleEffect {
    public f() {
    }

    public f(ParticleEffect effect) {
        super(effect);
    }
}
