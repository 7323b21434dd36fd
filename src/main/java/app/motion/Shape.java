package app.motion;

import c.c.a.s.b_2;
import c.c.a.s.m;

public interface Shape {

    ShapeType getType();

    float getWidth();

    float getHeight();

    float getX();

    float getY();

    float getOriginX();

    float getOriginY();

    float getRadius();

    float getRotation();

    boolean overlapsCircle(b_2 boundingBox);

    boolean overlapsRect(m screen);

    void setBounds(float x, float y, float width, float height);

    void setVariant(int variant);

    /** Places the shape at (x, y) turned by angle, with its own curves at time. */
    void pose(float time, float x, float y, float angle);

    Shape copy();

    void reset();

    /**
     * GlowRenderer switches over these in two places and throws IllegalArgumentException for any
     * type without a case, so a new type needs a case in both switches.
     */
    enum ShapeType {
        CIRCLE, TRIANGLE, RECTANGLE
    }
}
