/*
 * Plays one layer's keyframes on a looping clock of length duration and keeps the layer's current
 * colour. Each update advances elapsed, wraps it and re-arms all keys once it passes duration,
 * steps the running ColorTweens and copies their colour into color, then starts a pooled
 * ColorTween for each passed key not yet fired. A started tween runs from the layer colour to the
 * step blend's result, and when finished writes the end colour back, leaves tweens and returns to
 * the pool.
 */
package app.color;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class LayerTween implements Tintable {
    public Array<ColorTween> tweens;
    public Array<LayerTween.Key> pendingKeys;
    public Color color;
    public Pool<ColorTween> tweenPool;
    public float elapsed = 0.0F;
    public final float duration;

    public LayerTween(float duration, Pool<ColorTween> tweenPool) {
        this.duration = duration;
        tweens = new Array<ColorTween>();
        pendingKeys = new Array<LayerTween.Key>();
        this.tweenPool = tweenPool;
    }

    @Override
    public void update(float delta) {
        // A zero delta skips the whole frame, so nothing fires or moves while paused.
        if (delta != 0) {
            elapsed += delta;

            if (elapsed > duration) {
                // Subtracting keeps the overshoot, e.g. duration 10 and elapsed 10.5 becomes 0.5.
                elapsed -= duration;

                for (Key pendingKey : pendingKeys) {
                    pendingKey.fired = false;
                }
            }
            // iterate through tweens
            // iterate through keys. if elapsed is past the key, fire

            if (tweens.b > 1) {
                Gdx.app.error("DtP2", "2 color actions are running simultanuously");
            }

            // With several tweens running, the last one in the list decides the colour this frame.
            for (ColorTween tween : tweens) {
                tween.update(delta);
                // get the change and apply it to color
                color.set(tween.current);
            }

            for (Key pendingKey : pendingKeys) {
                LayerTween owner = pendingKey.owner;
                // A key fires once per loop, only when the clock is strictly past its time; keys
                // are checked in list order, not time order.
                if (!pendingKey.fired && owner.elapsed > pendingKey.time) {
                    pendingKey.fired = true;
                    ColorTween tween = owner.tweenPool.obtain();
                    ColorStep step = pendingKey.step;
                    tween.blend = step.blend;
                    tween.duration = step.duration;
                    // start tweening
                    Color color = owner.color;
                    if (color != null) {
                        Color c1 = tween.current;
                        c1.set(color);
                        tween.current = c1;

                        tween.startR = color.J;
                        tween.startG = color.K;
                        tween.startB = color.L;
                        tween.startA = color.M;
                    } else {
                        throw new IllegalArgumentException("Color must not be null");
                    }

                    // The target is the blend applied to the layer's colour at firing time, so
                    // relative blends such as lighter build on whatever colour the layer already
                    // has.
                    Color c2 = tween.blend.blend(tween.current, tween.scratch);
                    tween.scratch = c2;

                    tween.endR = c2.J;
                    tween.endG = c2.K;
                    tween.endB = c2.L;
                    tween.endA = c2.M;

                    // Catches up by the time since the key, e.g. key 2.0 with elapsed 2.3 advances
                    // the new tween by 0.3.
                    tween.update(owner.elapsed - pendingKey.time);
                    tween.owner = pendingKey;
                    owner.tweens.add(tween);
                }
            }
        }
    }

    @Override
    public Color getColor() {
        if (color != null) {
            return color;
        }

        throw new IllegalStateException("Color should never be null");
    }

    @Override
    public void setElapsed(float elapsed) {
        // Marks each key strictly before the new time as fired so it is not replayed, but leaves
        // later keys' flags unchanged.
        this.elapsed = elapsed;
        for (Key pendingKey : pendingKeys) {
            if (pendingKey.time < elapsed) {
                pendingKey.fired = true;
            }
        }
    }

    public class Key implements ColorTween.TweenOwner {
        public final float time;
        public final ColorStep step;
        final LayerTween owner;
        public boolean fired;

        public Key(Keyframe keyframe) {
            this.owner = LayerTween.this;
            time = keyframe.time;
            step = keyframe.step;
            fired = false;
        }
    }

}
