/*
 * Wraps a particle effect as a stage actor. The constructor starts and resets the effect, and
 * setPosition moves the actor and the effect together. act advances the effect each frame and
 * removes the actor once the effect reports it is complete, and draw renders the effect only while
 * g_2 holds.
 */
package app.game.hud;

import c.c.a.q.Color;
import c.c.a.q.r.Batch;
import c.c.a.q.r.ParticleEffect;
import c.c.a.q.r.ParticleEmitter;
import c.c.a.u.a.Actor;
import c.c.a.u.a.Touchable;

public class BatchActor extends Actor {

    public final ParticleEffect batch;

    public BatchActor (ParticleEffect b) {
        batch = b;
        batch.o(true);
        batch.start();
        batch.reset();
        f_3 = Touchable.disabled;
    }

    @Override public void setColor(Color tint) {
        r.set(tint);
        // One array of the tint's J, K and L components is built here and shared by every
        // emitter's tintValue.
        float[] color = new float[] { tint.J, tint.K, tint.L };
        for (ParticleEmitter emitter : batch.emitters) {
            emitter.tintValue.d = color;
        }
    }

    @Override public void setPosition(float x, float y) {
        super.setPosition(x, y);
        batch.setPosition(x, y);
    }

    @Override public void act(float delta) {
        batch.update(delta);
        if (batch.isComplete()) {
            remove();
            batch.o(true);
        }
    }

    @Override public void draw(Batch b, float alpha) {
        if (g_2)
            batch.draw(b);
    }

}
