// Stand-in for libGDX's ParticleEmitter (c.c.a.q.r.ParticleEmitter); its state is in the ProGuard root h.
package c.c.a.q.r;

public class ParticleEmitter extends h {
    /** The tint, under its real name. */
    public final GradientColorValue tintValue = n;

    public ParticleEmitter() {
    }

    public ParticleEmitter(ParticleEmitter emitter) {
        super(emitter);
    }
}
