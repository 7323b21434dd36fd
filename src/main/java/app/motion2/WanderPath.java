package app.motion2;

/**
 * The obstacle path resembles a positive/negative 
 * Brownian motion. That is it is randomly weighted
 * to the left of the lane or randomly weighted to the 
 * right of the lane.
 */
public class WanderPath extends MotionPath {

    // Range in steps.
    public final int range;
    public final float speed;

    // Represents the # of time steps remaining that 
    // we'll make this obstacle move in a particular way.
    public int direction;

    public WanderPath(float incline, float speed) {
        // The incline is divided by the 0.04 step, so 1.2 becomes 30.0 before conversion.
        this.range = c.c.a.s.g.k(incline / 0.04f);
        this.speed = speed * 0.04f;
        this.direction = 0;
    }

    @Override
    public float step(float current) {

        float ret;

        if (direction == 0) {
            // A newly drawn count of 0 still moves down on this step, and the count becomes 1.
            direction = c.c.a.s.g.i(-range, +range);
        }

        if (direction > 0) {
            ret = current + this.speed;
            direction -= 1;
        } else {
            ret = current - this.speed;
            direction += 1;
        }

        // Within 30 units of a border, undo this step and draw a count that can only point back
        // inward.
        if (ret < min + 30.0f) {
            ret += this.speed;
            this.direction = c.c.a.s.g.i(0, +range);
        } else if (ret > max - 30.0f) {
            ret -= this.speed;
            this.direction = c.c.a.s.g.i(-range, 0);
        }

        return ret;
    }

    @Override
    public void reset(float current) {
        // WANDER path does not need.
    }

}
