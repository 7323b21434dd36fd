package app.color;

/**
 * A level's colour effect, advanced every frame. ColorTweenManager tweens the theme's layers.
 */
public interface Effect {

    void update(float delta);
}
