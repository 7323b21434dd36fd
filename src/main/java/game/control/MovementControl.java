/*
 * Base for the touch controls. Each instance owns one position and one speed object for its
 * lifetime, and subclasses react to touches, pointer moves and update calls by changing their
 * fields.
 */
package game.control;

import c.c.a.s.n;

public abstract class MovementControl {
    public final n position;
    public final n speed;

    public final ControlType type;

    public n getSpeed() {
        return speed;
    }

    /**
     * Throws unless overridden; SwipeControl overrides this and setPosition to expose its lane
     * coordinates.
     */
    public n getSecondaryPosition() {
        throw new IllegalStateException("Position management not supported");
    }

    public n getPosition() {
        return position;
    }

    public MovementControl(ControlType type) {
        this.type = type;
        this.position = new n();
        this.speed = new n();
    }

    public abstract void onTouch(boolean down, float x, float y, float travel);

    public void resetPosition(float y) {
        this.position.a = y;
        this.position.b = 0.0f;
    }

    public void setPosition(float x, float y) {
        throw new IllegalStateException("Position management not supported");
    }

    public void clampNegativeVelocity() {
        // Zeroes position.b only when it is negative and leaves positive values untouched.
        if (this.position.b < 0.0f) {
            this.position.b = 0.0f;
        }
    }

    public void clampPositiveVelocity() {
        if (this.position.b > 0.0f) {
            this.position.b = 0.0f;
        }
    }

    public abstract void update(float f);

    public void onPointerMove(float x, float y) {
    }
}
