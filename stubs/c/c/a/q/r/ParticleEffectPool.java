// Stand-in for libGDX's ParticleEffectPool (c.c.a.q.r.ParticleEffectPool): a pool of copies of one effect.
package c.c.a.q.r;

import java.util.ArrayList;

/**
 * Pools copies of one effect; newObject does not start the copy, unlike libGDX, whose newObject
 * calls start() on each.
 */
public class ParticleEffectPool {
    public static class PooledEffect extends f {
        public PooledEffect(ParticleEffect effect) {
            super(effect);
        }
    }

    public final ParticleEffect effect;
    public final int max;
    private final ArrayList<Object> free = new ArrayList<>();

    public ParticleEffectPool(ParticleEffect effect, int initialCapacity, int max) {
        this.effect = effect;
        this.max = max;
    }

    public Object newObject() {
        return new PooledEffect(effect);
    }

    /** fill */
    public void a(int count) {
        for (int i = 0; i < count && free.size() < max; i++) {
            free.add(newObject());
        }
    }

    /** obtain */
    public Object e() {
        return free.isEmpty() ? newObject() : free.remove(free.size() - 1);
    }

    /** free */
    public void b(Object effect) {
        if (free.size() < max) {
            ((ParticleEffect) effect).reset();
            free.add(effect);
        }
    }
}
