/*
 * Holds a moving object's x, y and angle curves and the renderer it draws through, each picked in
 * the constructor by Aliases.first from the Builder's main field and its alias fields. On update
 * the body evaluates all three curves at the given time and adds xOffset to x only. It then stores
 * the pose in its public fields and hands it to sink.draw. The Builder collects curves and a
 * Difficulty, and build takes the NameSource.
 */
package app.motion;

import app.motion.curve.Aliases;
import app.motion.glow.GlowRenderer;
import app.motion2.Difficulty;
import c.c.a.v.z;

public class Body {

    public final Difficulty sizeSource;
    public final NameSource nameSource;
    /**
     * Assigned by the z that BodyPool creates, inside its d override, to each body d produces.
     */
    public z<Body> pool;
    public final Curve xCurve;
    public final Curve yCurve;
    public final Curve angleCurve;
    public final ShapeRenderer sink;
    /**
     * Added to the x curve's result on every update; y and angle get no offset.
     */
    public float xOffset;
    public float x, y, angle;
    public float elapsed;

    public GlowRenderer renderer;

    /**
     * The Builder's objects are taken by reference, so bodies built from one Builder share the
     * same Curve and ShapeRenderer instances and their reset state.
     */
    private Body(Builder builder) {
        xCurve = builder.xCurve;
        yCurve = Aliases.first(builder.yCurve, builder.ySpeedCurve, builder.yPosition);
        angleCurve = Aliases.first(builder.angleCurve, builder.rotationCurve, builder.rotationSpeedCurve, builder.rotationMotion);
        this.sink = Aliases.first(builder.sink, builder.shape);
        this.sizeSource = Aliases.first(builder.behavior, builder.anchorOffset, builder.anchor);
        this.nameSource = builder.nameSource;
    }

    /**
     * Resets no curve, so each must already have been reset, or the curves here evaluate with
     * their loaded fields still at zero.
     */
    public void update(float elapsedTime) {
        this.elapsed = elapsedTime;
        x = xCurve.evaluate(elapsedTime) + xOffset;
        y = yCurve.evaluate(elapsedTime);
        angle = angleCurve.evaluate(elapsedTime);
        sink.draw(elapsedTime, x, y, angle);
    }

    public static class Builder {

        public ShapeRenderer sink;
        public NameSource nameSource;
        public Curve xCurve;
        public Curve yCurve;
        public Curve angleCurve;

        public Difficulty anchor;

        public Builder(Curve xCurve) {
            this.xCurve = xCurve;
            // anchor starts as Difficulty.DEFAULT and is the last sizeSource candidate, after
            // behavior and anchorOffset.
            this.anchor = Difficulty.DEFAULT;
        }

        /** Callers' names for yCurve, angleCurve, sink and anchor. */
        public Curve ySpeedCurve, yPosition, rotationCurve, rotationSpeedCurve, rotationMotion;
        public ShapeRenderer shape;
        public Difficulty behavior, anchorOffset;

        public Builder setAngleCurve(Curve curve) { angleCurve = curve; return this; }
        public Builder angleCurve(Curve curve) { angleCurve = curve; return this; }
        public Builder setAngle(Curve curve) { angleCurve = curve; return this; }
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
