package app.motion2;

/**
 * Base class for the different kinds of motion paths
 * that we can traverse.
 */
public abstract class MotionPath {

    // Lower and upper bounds of the path.
    public float min, max;
    
    /**
     * Return the next position, given the 
     * current position.
     * 
     * @param current Current position.
     * @return Next position.
     */
    public abstract float step(float current);

    /**
     * Reset the path to initial conditions.
     * 
     * @param current The current location on track.
     */
    public abstract void reset(float current);

}
