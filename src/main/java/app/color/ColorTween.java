package app.color;

import app.color.blend.ColorBlend;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Pool;

public class ColorTween implements Pool.Poolable {
    public ColorTween.TweenOwner owner;
    public float endR, endG, endB, endA;
    public float startR, startG, startB, startA;
    // current holds the interpolated color while tweening and the end color once the tween is done
    public Color current = new Color();
    // scratch receives the blend result, i.e. the target color
    public Color scratch = new Color();
    public float elapsed = 0.0F;
    public ColorBlend blend = null;
    public float duration;

    /**
     * Only elapsed, blend and owner are cleared. The start and end channels are overwritten when
     * LayerTween obtains the tween again.
     */
    @Override
    public void reset() {
        elapsed = 0.0F;
        blend = null;
        owner = null;
    }

    public void update(float delta) {
        elapsed += delta;

        if (elapsed < duration) {
            // interpolate each channel from the start color towards the end color
            float t = elapsed / duration;
            float x = (endR - startR) * t + startR;
            float y = (endG - startG) * t + startG;
            float z = (endB - startB) * t + startB;
            float w = (endA - startA) * t + startA;
            current.set(x, y, z, w);
        } else {
            // tween finished: apply the end color to the layer and release this tween
            current.set(endR, endG, endB, endA);

            // The owner must be a LayerTween.Key, or this cast throws. After free() the pool may
            // reuse this object.
            LayerTween.Key key = (LayerTween.Key) owner;
            LayerTween owner = key.owner;
            Color color = owner.color;
            color.set(current);
            owner.tweens.removeValue(this, true);
            owner.tweenPool.free(this);
        }
    }

    public interface TweenOwner {
    }
}
