package app.motion2;

/**
 * Sweeps from one side of the lane to the other,
 * flipping direction after a random number of steps
 * or when reaching a border.
 */
public class SweepPath extends MotionPath {

    // In steps.
    public final int minSteps, maxSteps;

    // In units.
    public final float stepSize;
    
    // Target timesteps until we're changing directions.
    public int target;
    
    // Current direction, flipped every time a new target is picked.
    public boolean goingRight;

    public SweepPath(float minInGap, float maxInGap, float stepSize) {
        // In seconds first.
        this.minSteps = c.c.a.s.g.k(minInGap / 0.04f);
        this.maxSteps = c.c.a.s.g.k(maxInGap / 0.04f);
        // A stepSize of 50 moves 2 units per step.
        this.stepSize = stepSize * 0.04f;
        this.target = 0;
        this.goingRight = true;
    }

    @Override
    public float step(float current) {

        // pickTarget flips goingRight, which starts true, so the first sweep moves down.
        if (target == 0) {
            pickTarget();
        }

        float ret;

        // A drawn target of 0 leaves the position unchanged for this step.
        if (target > 0) {
            ret = (goingRight) ? current + stepSize : current - stepSize;
            target -= 1;
        } else { ret = current; }
        
        // Within 30 units of a border, undo the step and pick again, which also reverses
        // direction.
        if (ret < min + 30.0f) {
            ret += stepSize;
            pickTarget();
        } else if (ret > max - 30.0f) {
            ret -= stepSize;
            pickTarget();
        }
        
        return ret;
    }

    @Override
    public void reset(float current) {
        target = 0;
    }
    
    /**
     * Pick another target for the next series of steps.
     */
    public final void pickTarget() {
        target = c.c.a.s.g.i(minSteps, maxSteps);
        goingRight = !goingRight;
    }

}
