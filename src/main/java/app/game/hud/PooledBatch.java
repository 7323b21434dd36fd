/*
 * A particle effect pool whose new objects are copies of the template effect, already started and
 * reset before they are handed out.
 */
package app.game.hud;

import c.c.a.q.r.ParticleEffect;
import c.c.a.q.r.ParticleEffectPool;

public class PooledBatch extends ParticleEffectPool {

    public PooledBatch (ParticleEffect effect, int initialCapacity, int max) {
        super(effect, initialCapacity, max);
    }

    @Override public Object newObject() {
        PooledEffect copy = new PooledEffect(effect);
        copy.start();
        copy.reset();
        return copy;
    }

}
