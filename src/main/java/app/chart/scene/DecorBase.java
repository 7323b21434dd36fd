package app.chart.scene;

import app.game.play.PatternSource;

public abstract class DecorBase implements PatternSource {
    public final float scale;

    /**
     * scale is final, so one value holds for the object's whole lifetime.
     */
    public DecorBase(float scale) {
        this.scale = scale;
    }
}
