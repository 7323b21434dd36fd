/*
 * Per-frame colour source with a settable clock, as LayerTween implements.
 */
package app.color;

import com.badlogic.gdx.graphics.Color;

public interface Tintable {

    void update(float delta);

    Color getColor();

    void setElapsed(float elapsed);
}
