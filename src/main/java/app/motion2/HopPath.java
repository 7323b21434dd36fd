package app.motion2;

/**
 * Falls towards the lower bound and, once it gets there,
 * hops up along a parabola for a random number of steps.
 */
public class HopPath extends MotionPath {

    // Square roots of the hop parabola's coefficients.
    public final static float WAIT_SCALE_A = ((float) Math.sqrt(Math.abs(-250.0f)));
    /**
     * B/A is the elapsed time at which the hop parabola peaks: sqrt(370) / sqrt(250) is about 1.22
     * steps of time.
     */
    public final static float WAIT_SCALE_B = ((float) Math.sqrt(Math.abs(370.0f)));

    // Range of hop durations, in steps.
    public final int minSteps, maxSteps;
    
    // Distance fallen per step.
    public final float padding;
    
    // Time since the current hop started.
    public float elapsed;

    // Whether we're falling back down instead of hopping.
    public boolean waiting;

    // How many steps of the current hop are left.
    public int stepsLeft;

    public HopPath(float padding) {
        // Fall distance per step is 4% of the given padding, so a padding of 50 falls 2 units per
        // step.
        this.padding = padding * 0.04f;

        minSteps = c.c.a.s.g.k(3.0f);
        maxSteps = c.c.a.s.g.k(50.0f);

        // Initialization.
        this.waiting = true;
        this.elapsed = 0.0f;

        this.stepsLeft = c.c.a.s.g.i(minSteps, maxSteps);
    }

    @Override
    public float step(float current) {

        float floor = min + 23.0f;
        float ret;

        if (!waiting) {
            elapsed += 0.04f;

            // Parabola that starts just above the floor and peaks 370 units above it.
            ret = (elapsed - (WAIT_SCALE_B / WAIT_SCALE_A)) * ((elapsed - (WAIT_SCALE_B / WAIT_SCALE_A)) * -250.0f) + (370.0f + floor + 1.0f);

            stepsLeft -= 1;

            if (stepsLeft == 0) {
                waiting = true;
            }
        } else {
            // Fall back towards the floor.
            ret = current - padding;
        }

        // Reaching the floor starts the next hop here, also during a hop if the parabola comes
        // back down before stepsLeft runs out.
        if (ret < floor) {
            ret = floor;

            // Next hop.
            stepsLeft = c.c.a.s.g.i(minSteps, maxSteps);
            elapsed = 0.0f;
            waiting = false;
        }

        return ret;
    }

    @Override
    public void reset(float current) {
        waiting = true;
        elapsed = 0.0f;
        stepsLeft = c.c.a.s.g.i(minSteps, maxSteps);
    }

}
