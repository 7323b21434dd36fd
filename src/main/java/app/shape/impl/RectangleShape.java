/*
 * Poses a RectShape's mesh. pose reads the width and height curves as scale factors on the base
 * sides and adds the offset curve to the given angle, while setBounds works out the scales that
 * give a wanted size. The builder takes each curve under several names, and the first one set
 * wins.
 */
package app.shape.impl;

import app.motion.Curve;
import app.motion.Shape;
import app.shape.RectShape;

/**
 * A rectangle centred on (x, y). The width and height curves scale its two sides, and the offset
 * curve adds a rotation in degrees.
 */
public class RectangleShape extends PolygonShape {

    public final Builder builder;
    public final RectShape rect;

    public RectangleShape(Builder builder) {
        // Each shape, copies included, builds its own RectShape from the builder's base sides.
        this(builder, new RectShape(builder.w, builder.h));
    }

    private RectangleShape(Builder builder, RectShape rect) {
        super(rect.mesh);
        this.builder = builder;
        this.rect = rect;
    }

    @Override public ShapeType getType() { return ShapeType.RECTANGLE; }
    @Override public float getWidth() { return rect.width * scaleX; }
    @Override public float getHeight() { return rect.height * scaleY; }
    @Override public float getOriginX() { return getWidth() / 2; }
    @Override public float getOriginY() { return getHeight() / 2; }
    /**
     * The radius is scaled by the larger of the two factors.
     */
    @Override public float getRadius() { return rect.radius * Math.max(scaleX, scaleY); }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        // Each scale is the wanted size over the base size, e.g. base 20 by 10 with bounds 40 by
        // 40 gives scales 2 and 4; the current rotation is kept.
        place(x, y, width / rect.width, height / rect.height, rotation);
    }

    @Override
    public void pose(float time, float x, float y, float angle) {
        // A missing side curve scales by 1 and a missing offset adds 0; abs keeps a negative curve
        // value from mirroring the corners.
        place(x, y, Math.abs(eval(builder.widthCurve(), time, 1)), Math.abs(eval(builder.heightCurve(), time, 1)),
                angle + eval(builder.offset, time, 0));
    }

    @Override public Shape copy() { return new RectangleShape(builder); }

    @Override
    public void reset() {
        // Reset goes through the same name choice as pose, so it reaches the curves that pose
        // reads.
        reset(builder.widthCurve());
        reset(builder.heightCurve());
        reset(builder.offset);
    }

    public static class Builder {
        public final float w, h;
        /** Scale curves of the sides (xSize/rate and ySize/range are the same two). */
        public Curve width, height, xSize, ySize, rate, range;
        /** Rotation in degrees. */
        public Curve offset;

        public Builder(float w, float h) {
            this.w = w;
            this.h = h;
        }

        Curve widthCurve() {
            // width wins over xSize, which wins over rate; heightCurve orders height, ySize and
            // range the same way, and all three unset gives null.
            return width != null ? width : xSize != null ? xSize : rate;
        }

        Curve heightCurve() {
            return height != null ? height : ySize != null ? ySize : range;
        }

        public Builder width(Curve curve) { width = curve; return this; }
        public Builder height(Curve curve) { height = curve; return this; }
        public Builder offset(Curve curve) { offset = curve; return this; }
        public RectangleShape build() { return new RectangleShape(this); }
    }
}
