package app.motion2;

/**
 * Travels back and forth between the left and right side of the lane
 * at one of two speeds, randomly chosen from {fast, slow} for a period of
 * time measured in time steps, randomly chosen from {min time steps, max time steps}.
 * Reverses the direction when crossing a border.
 */
public class BouncePath extends MotionPath {

    // In steps.
    public final int minSteps, maxSteps;

    // In units per step.
    public final float slowSpeed, fastSpeed;

    // Fast or slow?
    public boolean fastMode;

    // How many ticks do we have to go, before we pick
    // another speed and duration.
    public int stepsLeft;

    // If true, we're increasing our X by this.slowSpeed or this.fastSpeed
    // otherwise we're decreasing our X by those values.
    public boolean forward;

    public BouncePath(float minTime, float maxTime, float slow, float fast) {
        // Times become step counts by dividing by 0.04, and speeds become per-step distances by
        // multiplying by it, so a speed of 100 moves 4 units per step.
        this.minSteps = c.c.a.s.g.k(minTime / 0.04f);
        this.maxSteps = c.c.a.s.g.k(maxTime / 0.04f);
        this.slowSpeed = slow * 0.04f;
        this.fastSpeed = fast * 0.04f;
        this.fastMode = false;
        this.stepsLeft = 0;
        // forward starts false, so the first steps move towards min.
        this.forward = false;
    }

    @Override
    public float step(float current) {

        // Speed and duration are redrawn only when the count reaches 0, and reset sets it to 0 to
        // force a redraw.
        if (stepsLeft == 0) {
            fastMode = c.c.a.s.g.j();
            stepsLeft = c.c.a.s.g.i(minSteps, maxSteps);
        }

        float speed = (fastMode) ? fastSpeed : slowSpeed;
        float ret = (forward) ? current + speed : current - speed;

        float right = max - 23.0f;
        float left = min + 23.0f;

        // Bounce back when crossing a border.
        if (ret < left) {
            // Reflect the overshoot about the border: with left 50 and ret 47, the result is 53.
            ret = (2 * left) - ret;
            forward = !forward;
        } else if (ret > right) {
            ret = (2 * right) - ret;
            forward = !forward;
        }

        stepsLeft -= 1;

        return ret;
    }

    @Override
    public void reset(float current) {
        stepsLeft = 0;
    }

}
