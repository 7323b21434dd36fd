/*
 * Keeps a circle's centre, diameter and rotation, which pose sets each frame from the given
 * position and the size curve at that time. The overlap tests compare squared distances. Copies
 * share the builder and therefore its curve.
 */
package app.shape.impl;

import app.motion.Curve;
import app.motion.Shape;
import c.c.a.s.b_2;
import c.c.a.s.m;

/**
 * A circle centred on (x, y) whose diameter follows the size curve.
 */
public class CircleShape implements Shape {

    public final Builder builder;
    public float x, y, diameter, rotation;
    public int variant;

    public CircleShape(Builder builder) {
        this.builder = builder;
    }

    @Override public ShapeType getType() { return ShapeType.CIRCLE; }
    @Override public float getWidth() { return diameter; }
    @Override public float getHeight() { return diameter; }
    @Override public float getX() { return x; }
    @Override public float getY() { return y; }
    @Override public float getOriginX() { return diameter / 2; }
    @Override public float getOriginY() { return diameter / 2; }
    @Override public float getRadius() { return diameter / 2; }
    @Override public float getRotation() { return rotation; }

    @Override
    public boolean overlapsCircle(b_2 circle) {
        // The test holds when the squared distance between the centres is below the square of the
        // summed radii; touching exactly is no overlap. Example: diameter 10 at (0,0) against
        // circle.c 3 at (6,0) gives 36 < 64, an overlap.
        float dx = circle.a - x, dy = circle.b - y, r = diameter / 2 + circle.c;
        return dx * dx + dy * dy < r * r;
    }

    @Override
    public boolean overlapsRect(m rect) {
        float r = diameter / 2;
        // Clamping the centre into the rectangle gives the rectangle's nearest point, so a centre
        // inside yields dx = dy = 0 and an overlap for any positive diameter.
        float dx = x - Math.max(rect.b, Math.min(x, rect.b + rect.d));
        float dy = y - Math.max(rect.c_4, Math.min(y, rect.c_4 + rect.e));
        return dx * dx + dy * dy < r * r;
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        // A circle has one size, so it takes the smaller side and fits inside the box.
        diameter = Math.min(width, height);
    }

    @Override
    public void pose(float time, float x, float y, float angle) {
        this.x = x;
        this.y = y;
        rotation = angle;
        // abs turns a curve value below zero into a positive diameter.
        diameter = Math.abs(builder.size.evaluate(time));
    }

    @Override public void setVariant(int variant) { this.variant = variant; }
    /**
     * The copy starts at zero position and size, and because it shares the builder's curve, reset
     * on either one resets that curve for both.
     */
    @Override public Shape copy() { return new CircleShape(builder); }
    @Override public void reset() { builder.size.reset(); }

    public static class Builder {
        public final Curve size;

        public Builder(Curve size) {
            this.size = size;
        }

        public CircleShape build() {
            return new CircleShape(this);
        }
    }
}
