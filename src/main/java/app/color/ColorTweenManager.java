/*
 * Builds one LayerTween per ColorTimeline.LayerType from the level's theme and drives them each
 * frame. The constructor uses the theme width as every layer's loop length, seeds each layer with
 * a copy of its timeline colour and wraps each keyframe in a Key; all layers share one ColorTween
 * pool. update forwards the frame delta to each layer.
 */
package app.color;

import app.game.play.LevelConfig;
import app.game.play.LevelSettings;
import app.chart.scene.ThemeBase;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pool;

public class ColorTweenManager implements Effect {
    public ObjectMap<ColorTimeline.LayerType, Tintable> tweensByLayer = new ObjectMap<ColorTimeline.LayerType, Tintable>();
    public Pool<ColorTween> tweenPool;

    public final LevelSettings renderContext;

    public ColorTweenManager(LevelConfig levelConfig) {
        this.renderContext = levelConfig.getSettings();

        tweenPool = new Pool<ColorTween>() {
                @Override
                public ColorTween newObject() {
                    return new ColorTween();
                }
            };

        // The settings are cast to ThemeBase, so any other LevelSettings type throws
        // ClassCastException here.
        float width = ((ThemeBase) renderContext).width;

        for (ColorTimeline.LayerType type : ColorTimeline.LayerType.values()) {
            LayerTween tween = new LayerTween(width, tweenPool);
            tweensByLayer.put(type, tween);

            // Each layer type needs a timeline in the theme; a missing one yields null and the
            // next line throws.
            ColorTimeline timeline = ((ThemeBase) renderContext).layers.get(type);
            Color color = timeline.color;
            Array<Keyframe> keyframes = timeline.keyframes;

            tween.color = new Color(color);
            tween.pendingKeys.clear();
            tween.tweens.clear();

            for (Keyframe keyframe : keyframes) {
                // The inner-class creation binds each Key to this LayerTween, which the Key keeps
                // as its owner.
                tween.pendingKeys.add(tween.new Key(keyframe));
            }

        }
    }

    @Override
    public void update(float delta) {
        ObjectMap.Values<Tintable> values = tweensByLayer.values();
        while (values.hasNext()) {
            Tintable next = values.next();
            next.update(delta);
        }
    }

}
