package app.chart.scene;

import app.game.play.PatternSource;

public abstract class DecorBase implements PatternSource {
    public final float scale;
    /** Names the obstacle factories read for scale (seconds per beat). */
    public final float size, width, length, spacing, speed, count, random, halfPeriod, height, bias, span;

    /**
     * scale is final, so one value holds for the object's whole lifetime.
     */
    public DecorBase(float scale) {
        this.scale = scale;
        size = width = length = spacing = speed = count = random = halfPeriod = height = bias = span = scale;
    }
}
