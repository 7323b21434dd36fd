/*
 * Holds the width and height a level uses and fills layers with one ColorTimeline per layer type.
 * Each timeline comes from an abstract factory method that subclasses supply.
 */
package app.chart.scene;

import app.game.play.LevelSettings;
import app.color.ColorTimeline;
import c.c.a.v.w;

public abstract class ThemeBase implements LevelSettings {
    public final w<ColorTimeline.LayerType, ColorTimeline> layers;
    public final float width, height;
    /** GaugeStyle's name for height. */
    public final float stepWidth;

    /**
     * width, height, stepWidth and layers are all assigned before the factory calls, so overrides
     * can read them. A subclass's own fields are still unset while these calls run, because Java
     * finishes this constructor before it runs subclass field initializers.
     */
    public ThemeBase(float width, float height) {
        this.width = width;
        this.layers = new w<>();
        this.height = height;
        this.stepWidth = height;
        // one color timeline per layer type
        this.layers.k(ColorTimeline.LayerType.GRADIENT, createGradient());
        this.layers.k(ColorTimeline.LayerType.BACKGROUND, createBackground());
        this.layers.k(ColorTimeline.LayerType.GROUND_ROOF, createGroundRoof());
        this.layers.k(ColorTimeline.LayerType.OBSTACLE, createObstacle());
        this.layers.k(ColorTimeline.LayerType.GLOW, createGlow());
    }

    public abstract ColorTimeline createGradient();

    public abstract ColorTimeline createBackground();

    public abstract ColorTimeline createGroundRoof();

    public abstract ColorTimeline createObstacle();

    public abstract ColorTimeline createGlow();

}
