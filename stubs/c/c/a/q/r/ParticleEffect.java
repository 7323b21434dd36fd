// Stand-in for libGDX's ParticleEffect (c.c.a.q.r.ParticleEffect), the root of the effect names (f and the pooled
// effect extend it). Emitters run for their duration; the effect is complete when all non-continuous ones are done.
package c.c.a.q.r;

public class ParticleEffect {
    public final c.c.a.v.Array<ParticleEmitter> emitters = new c.c.a.v.Array<>();
    /** The same Array, under its ProGuard name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final c.c.a.v.a_2<h> a = (c.c.a.v.a_2) emitters;
    public boolean cleanUpBlend;
    public float x, y;

    /** Two emitters, as the game's effect files have (the avatar's side trail tints both). */
    public ParticleEffect() {
        emitters.add(new ParticleEmitter());
        emitters.add(new ParticleEmitter());
    }

    public ParticleEffect(ParticleEffect effect) {
        for (ParticleEmitter e : effect.emitters) {
            emitters.add(new ParticleEmitter(e));
        }
    }

    public void o(boolean cleanUp) {
        cleanUpBlend = cleanUp;
    }

    public void start() {
        for (ParticleEmitter e : emitters) {
            e.start();
        }
    }

    public void reset() {
        start();
    }

    public void update(float delta) {
        for (ParticleEmitter e : emitters) {
            e.update(delta);
        }
    }

    public boolean isComplete() {
        for (ParticleEmitter e : emitters) {
            if (!e.isComplete()) {
                return false;
            }
        }
        return true;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        for (ParticleEmitter e : emitters) {
            e.x = x;
            e.y = y;
        }
    }

    public void draw(a_2 batch) {
    }

    public void x() {
        start();
    }

    public void y(float delta) {
        update(delta);
    }

    public void q(float x, float y) {
        setPosition(x, y);
    }

    public void f(a_2 batch) {
        draw(batch);
    }

    public void dispose() {
    }
}
