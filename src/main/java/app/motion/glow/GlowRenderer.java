/*
 * Draws a body's shapes with a glow: s casts body.sink to PatternBase and walks its shapes twice.
 * The first pass draws a glow region in the GLOW layer colour behind each shape, and the second
 * draws the shape's own region in the OBSTACLE colour, so shapes land on top of all glows. Shapes
 * wholly outside the horizontal span of the CenteredLabel held in field a are skipped in both
 * passes.
 */
package app.motion.glow;

import app.game.Game;
import app.color.ColorTweenManager;
import app.color.Effect;
import app.color.ColorTimeline;
import app.motion.Body;
import app.motion.Shape;
import app.shape.pattern.PatternBase;
import app.game.hud.CenteredLabel;
import c.c.a.q.a_2;
import c.c.a.q.r.l;
import c.c.a.u.a.b_2;
import c.c.a.u.a.k.g;
import c.c.a.u.a.k.o;

public class GlowRenderer extends b_2 {

    public Body body;
    public final Game game;
    /**
     * Copied once from game.config.scale in the constructor.
     */
    public final float scale;
    public Effect skin;

    public GlowRenderer(Game game, Effect skin) {
        this.game = game;
        this.skin = skin;
        this.scale = game.config.scale;
        f_3 = 2;
    }

    @Override
    public void l(float delta) {
    }

    @Override
    public void s(c.c.a.q.r.a_2 renderer, float parentAlpha) {
        // skin must be a ColorTweenManager, or this cast throws ClassCastException.
        com.badlogic.gdx.graphics.Color glowColor = ((ColorTweenManager) skin).tweensByLayer.get(ColorTimeline.LayerType.GLOW).getColor();
        com.badlogic.gdx.graphics.Color color = ((ColorTweenManager) skin).tweensByLayer.get(ColorTimeline.LayerType.OBSTACLE).getColor();
        float minX = ((CenteredLabel) a).getLeftEdge();
        float maxX = ((CenteredLabel) a).getRightEdge();
        // body must be set, and its sink must be a PatternBase for this cast to succeed.
        PatternBase sink = (PatternBase) body.sink;

        for (Shape shape : sink.shapes) {
            if (isOffscreen(minX, maxX, shape)) {
                continue;
            }
            float width = shape.getWidth();
            float height = shape.getHeight();

            g glowRegion;
            g sprite;
            switch (shape.getType()) {
                case CIRCLE: {
                    sprite = game.circle(width);
                    // Circles and triangles bucket by width alone; rectangles use the larger of
                    // width and height.
                    Game.SizeBucket size = Game.SizeBucket.forSize(width);
                    // glow region names are built once per size and cached
                    String name = game.circleGlowNames.e(size);
                    if (name == null) {
                        name = "circle_" + size.label + "_glow";
                        game.circleGlowNames.k(size, name);
                    }
                    glowRegion = game.mainSkin.j(name);
                    break;
                }
                case TRIANGLE: {
                    sprite = game.triangle(width);
                    Game.SizeBucket size = Game.SizeBucket.forSize(width);
                    String name = game.triangleGlowNames.e(size);
                    if (name == null) {
                        name = "triangle_" + size.label + "_glow";
                        game.triangleGlowNames.k(size, name);
                    }
                    glowRegion = game.mainSkin.j(name);
                    break;
                }
                case RECTANGLE: {
                    sprite = game.rectangle(width, height);
                    Game.SizeBucket size = Game.SizeBucket.forSize(Math.max(width, height));
                    String name = game.squareGlowNames.e(size);
                    if (name == null) {
                        name = "square_" + size.label + "_glow";
                        game.squareGlowNames.k(size, name);
                    }
                    glowRegion = game.mainSkin.j(name);
                    break;
                }
                default:
                    throw new IllegalArgumentException("Unhandled shape type " + shape.getType());
            }
            // The glow is scaled by the ratio that fits the sprite region to the shape: with scale
            // 1, sprite.b() 50, glowRegion.b() 80 and width 100, glowScaleX is 2 and glowWidth is
            // 160.
            float glowScaleX = width / (sprite.b() * scale);
            float glowScaleY = height / (sprite.a() * scale);
            float glowWidth = (glowRegion.b() * scale) * glowScaleX;
            float glowHeight = (glowRegion.a() * scale) * glowScaleY;
            // Puts the glow's centre on the shape's centre: with originX 50, width 100 and
            // glowWidth 160 the offset is 80, so the glow spans x - 80 to x + 80 while the shape
            // spans x - 50 to x + 50.
            float glowOffsetX = ((shape.getOriginX() - (width / 2f)) + (glowWidth / 2f));
            float glowOffsetY = ((shape.getOriginY() - (height / 2f)) + (glowHeight / 2f));
            float glowX = shape.getX() - glowOffsetX;
            float glowY = shape.getY() - glowOffsetY;

            ((l) renderer).B(glowColor);
            ((o) glowRegion).c((l) renderer, glowX, glowY, glowOffsetX, glowOffsetY, glowWidth, glowHeight, 1f, 1f, shape.getRotation());
        }

        // Second pass over the same shapes, so every shape is drawn after all glows.
        for (Shape shape : sink.shapes) {
            if (isOffscreen(minX, maxX, shape)) {
                continue;
            }
            // Subtracting the origin places the shape's origin point at (getX, getY).
            float drawX = shape.getX() - shape.getOriginX();
            float drawY = shape.getY() - shape.getOriginY();
            float width = shape.getWidth();
            float height = shape.getHeight();
            g region;
            switch (shape.getType()) {
                case CIRCLE:
                    region = game.circle(width);
                    break;
                case TRIANGLE:
                    region = game.triangle(width);
                    break;
                case RECTANGLE:
                    region = game.rectangle(width, height);
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled shape type " + shape.getType());
            }

            ((l) renderer).B(color);
            ((o) region).c((l) renderer, drawX, drawY, shape.getOriginX(), shape.getOriginY(),
                    width, height, 1f, 1f, shape.getRotation());
        }
    }

    /**
     * Tests x only, with a margin of 1.25 radii: with minX 0 and radius 40 the margin is 50, so a
     * shape at x = -60 is skipped and one at x = -40 is drawn.
     */
    public final boolean isOffscreen(float minX, float maxX, Shape shape) {
        float extra = shape.getRadius() * 1.25f;
        return shape.getX() + extra < minX || shape.getX() - extra > maxX;
    }

}
