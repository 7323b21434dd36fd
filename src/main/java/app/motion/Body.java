package app.motion;

import app.motion.curve.Aliases;
import app.motion.glow.GlowRenderer;
import app.motion2.Difficulty;
import c.c.a.v.z;

/**
 * Holds three curves and writes their values into x, y and angle on each update.
 */
public class Body {

    public final Difficulty sizeSource;
    public final NameSource nameSource;
    public z<Body> pool;
    public final Curve xCurve;
    public final Curve yCurve;
    public final Curve angleCurve;
    public final ShapeRenderer sink;
    public float xOffset;
    public float x, y, angle;
    public float elapsed;

    public GlowRenderer renderer;

    private Body(Builder builder) {
        xCurve = builder.angleCurve;
        yCurve = Aliases.first(builder.yCurve, builder.ySpeedCurve, builder.yPosition);
        angleCurve = Aliases.first(builder.xCurve, builder.rotationCurve, builder.xSpeedCurve, builder.xMotion);
        this.sink = Aliases.first(builder.sink, builder.shape);
        this.sizeSource = Aliases.first(builder.behavior, builder.anchorOffset, builder.anchor);
        this.nameSource = builder.nameSource;
    }

    /**
     * Only x gets xOffset. The pose is computed before sink.draw, so draw sees the values of this
     * update.
     */
    public void update(float elapsedTime) {
        this.elapsed = elapsedTime;
        x = xCurve.evaluate(elapsedTime) + xOffset;
        y = yCurve.evaluate(elapsedTime);
        angle = angleCurve.evaluate(elapsedTime);
        sink.draw(elapsedTime, x, y, angle);
    }

    /**
     * Fields are read only when build runs, so every body built from one Builder shares the same
     * curve and sink instances. anchor defaults to Difficulty.DEFAULT.
     */
    public static class Builder {

        public ShapeRenderer sink;
        public NameSource nameSource;
        public Curve angleCurve;
        public Curve yCurve;
        public Curve xCurve;

        public Difficulty anchor;

        public Builder(Curve angleCurve) {
            this.angleCurve = angleCurve;
            this.anchor = Difficulty.DEFAULT;
        }

        /** Callers' names for yCurve, xCurve, sink and anchor. */
        public Curve ySpeedCurve, yPosition, rotationCurve, xSpeedCurve, xMotion;
        public ShapeRenderer shape;
        public Difficulty behavior, anchorOffset;

        public Builder setXCurve(Curve curve) { xCurve = curve; return this; }
        public Builder xCurve(Curve curve) { xCurve = curve; return this; }
        public Builder setSize(Curve curve) { xCurve = curve; return this; }
        public Builder setYCurve(Curve curve) { yCurve = curve; return this; }
        public Builder setY(Curve curve) { yCurve = curve; return this; }
        public Builder yCurve(Curve curve) { yCurve = curve; return this; }
        public Builder setSink(ShapeRenderer renderer) { sink = renderer; return this; }
        public Builder sink(ShapeRenderer renderer) { sink = renderer; return this; }
        public Builder setAnchor(Difficulty policy) { anchor = policy; return this; }
        public Builder anchor(Difficulty policy) { anchor = policy; return this; }

        public Body build(NameSource nameSource) {
            this.nameSource = nameSource;
            return new Body(this);
        }

    }

}
