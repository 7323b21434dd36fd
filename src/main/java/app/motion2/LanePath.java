package app.motion2;

import game.control.SwipeControl.LaneTracker;
import game.control.SwipeControl.SwipeState;

/**
 * Holds on a lane for a while, then moves
 * to a neighbouring lane.
 */
public class LanePath extends MotionPath {
    
    // Provides the lane positions to move between.
    public final LaneTracker random;

    // In steps.
    public final int minHold, maxHold;

    // Steps it takes to move the obstacle to 
    // another spot.
    public final int transitionSteps;
    
    // Current amount of steps we're going to 
    // take before we check out another spot.
    public int holdSteps;

    // Remaining steps of the current move
    // to another spot.
    public int holdLeft;

    // Start and destination positions.
    public float fromY, toY;

    // Current state we're in.    
    public SwipeState state;

    /**
     * Times are divided by the 0.04 step, so a hold of 1.0 becomes 25.0 before conversion.
     */
    public LanePath(float minHold, float maxHold, float transition) {
        this.minHold = c.c.a.s.g.k(minHold / 0.04f);
        this.maxHold = c.c.a.s.g.k(maxHold / 0.04f);
        this.transitionSteps = c.c.a.s.g.k(transition / 0.04f);
        this.random = new LaneTracker();
        this.state = SwipeState.IDLE;
        // Both ends come from the tracker before any move, and IDLE returns toY, so the path holds
        // at that position until the first move.
        this.fromY = random.getLanePosition();
        this.toY = random.getLanePosition();
    }

    @Override
    public float step(float current) {

        switch (state) {
            case TRANSITION_UP:
            case TRANSITION_DOWN:
                // holdLeft is decremented before use, so lerp runs 1/n, 2/n up to 1. With 10
                // transition steps, the first position returned is 10% of the way from fromY to
                // toY.
                float lerp = 1 - ((float) --holdLeft / transitionSteps);
                if (lerp == 1f) {

                    // Reset SM for next move.
                    state = SwipeState.IDLE;

                    return fromY - (fromY - toY) * lerp;
                }
                
                return fromY - (fromY - toY) * lerp;

            // holdSteps is assigned only in reset and when a move starts, so reset must run before
            // the first step.
            case IDLE:
                // Count down remaining hold time.
                if (--holdSteps == 0) {
                    
                    // Ready to start moving in a random direction.
                    holdSteps = c.c.a.s.g.i(minHold, maxHold);
                    holdLeft = transitionSteps;
                    
                    // If moving one way leaves the position unchanged, the other way is tried, so
                    // a move still changes lanes where possible.
                    boolean moveRight = c.c.a.s.g.j();
                    fromY = random.getLanePosition();
                    
                    if (moveRight) {
                        toY = random.moveRight();
                        if (toY == fromY) {
                            toY = random.moveLeft();
                        }
                    } else {
                        toY = random.moveLeft();
                        if (toY == fromY) {
                            toY = random.moveRight();
                        }
                    }
                    
                    // Equal ends give TRANSITION_DOWN.
                    state = (toY > fromY) ? SwipeState.TRANSITION_UP : SwipeState.TRANSITION_DOWN;
                    // The step that starts a move still returns the start position. Movement
                    // begins on the next step.
                    return fromY;
                } else {
                    return toY;
                }

            default:
                throw new IllegalArgumentException("Unhandled lane state " + state);
        }
    }

    @Override
    public void reset(float current) {
        // Restart the hold timer.
        holdSteps = c.c.a.s.g.i(minHold, maxHold);
    }

}
