package app.shape.pattern;

import app.motion.Curve;
import app.motion.Shape;

/**
 * count shapes spaced 360/count degrees apart on a circle of radius r(t), the ring turned by the
 * body's angle plus angle(t). Each shape turns with its place on the ring.
 */
public class CirclePattern extends PatternBase {

    public final Curve radius;
    public final Curve angle;
    public final int count;

    public CirclePattern(Builder builder) {
        super(builder.shape, builder.count);
        count = builder.count;
        radius = builder.radius;
        angle = builder.angle;
    }

    @Override
    protected Curve[] curves() {
        return new Curve[] {radius, angle};
    }

    @Override
    public void draw(float elapsed, float x, float y, float bodyAngle) {
        float r = eval(radius, elapsed);
        float turn = bodyAngle + eval(angle, elapsed);
        for (int i = 0; i < count; i++) {
            float a = turn + 360f * i / count;
            place(shapes.get(i), elapsed, x, y, a, r, 0, a);
        }
    }

    public static class Builder {
        public final Shape shape;
        public final int count;
        public final Curve radius;
        public Curve angle;

        public Builder(Shape shape, int count, Curve radius) {
            this.shape = shape;
            this.count = count;
            this.radius = radius;
        }

        public CirclePattern build() {
            return new CirclePattern(this);
        }
    }
}
