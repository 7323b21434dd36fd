/*
 * Draws a triangle whose geometry is built once from the builder's side length, with that
 * geometry's mesh handed to the polygon base. The size getters scale the geometry's fields by
 * scaleX. setBounds and pose both end in place with one scale for both axes. pose reads, at the
 * given time, the scale curve chosen by Builder.scaleCurve and the offset curve, and reset rewinds
 * those same two curves.
 */
package app.shape.impl;

import app.motion.Curve;
import app.motion.Shape;

/**
 * An equilateral triangle centred on its centroid. The scale curve sizes it and the offset curve
 * adds a rotation in degrees.
 */
public class TriangleShape extends PolygonShape {

    /**
     * Copies made by copy() get this same Builder, so all copies share its Curve objects.
     */
    public final Builder builder;
    public final app.shape.TriangleShape triangle;

    public TriangleShape(Builder builder) {
        this(builder, new app.shape.TriangleShape(builder.side));
    }

    /**
     * Takes the built geometry as a parameter so one instance can feed both the super call and the
     * field.
     */
    private TriangleShape(Builder builder, app.shape.TriangleShape triangle) {
        super(triangle.mesh);
        this.builder = builder;
        this.triangle = triangle;
    }

    @Override public ShapeType getType() { return ShapeType.TRIANGLE; }
    @Override public float getWidth() { return triangle.width * scaleX; }
    @Override public float getHeight() { return triangle.inset * scaleX; }
    @Override public float getOriginX() { return getWidth() / 2; }
    @Override public float getOriginY() { return triangle.height / 2 * scaleX; }
    @Override public float getRadius() { return triangle.height * scaleX; }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        // One scale comes from the width alone and goes to both axes, keeping the current
        // rotation; e.g. width 60 on a geometry width of 30 gives scale 2.
        float scale = width / triangle.width;
        place(x, y, scale, scale, rotation);
    }

    @Override
    public void pose(float time, float x, float y, float angle) {
        // The absolute value keeps the scale non-negative: a curve value of -1.5 gives scale 1.5.
        float scale = Math.abs(eval(builder.scaleCurve(), time, 1));
        place(x, y, scale, scale, angle + eval(builder.offset, time, 0));
    }

    @Override public Shape copy() { return new TriangleShape(builder); }

    @Override
    public void reset() {
        reset(builder.scaleCurve());
        reset(builder.offset);
    }

    public static class Builder {
        public final float side;
        /** Scale curve (radius, scale, size and sizeCurve are one). */
        public Curve radius, scale, size, sizeCurve;
        /** Rotation in degrees. */
        public Curve offset;

        public Builder(float size) {
            this.side = size;
        }

        /**
         * Picks the first non-null of radius, scale, size and sizeCurve, in that order, and gives
         * null if all four are null.
         */
        Curve scaleCurve() {
            return radius != null ? radius : scale != null ? scale : size != null ? size : sizeCurve;
        }

        public Builder setOffset(Curve curve) { offset = curve; return this; }
        public Builder setRadius(Curve curve) { radius = curve; return this; }
        public TriangleShape build() { return new TriangleShape(this); }
    }
}
