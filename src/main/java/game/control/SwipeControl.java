/*
 * Turns a vertical swipe into a timed move between three fixed lanes. A press while idle records
 * the origin, pointer moves update swipeDelta, and update starts a transition once the swipe is
 * long enough. The transition then eases current.b from its start to the target lane over 0.1 s
 * and puts the implied velocity in position.b.
 */
package game.control;

import c.a.b.a.a_2;
import c.c.a.s.e_2;
import c.c.a.s.g;
import c.c.a.s.n;

public class SwipeControl extends MovementControl {

    private static final float actionDuration = 0.1f;
    public static final e_2 easing = e_2.j;
    public SwipeState state;
    public float transitionStart, transitionTarget, elapsed;
    public final LaneTracker lanes;
    public final n swipeOrigin;
    public final n current;
    public final n swipeDelta;
    public boolean swiping;

    public SwipeControl(ControlType type) {
        super(type);
        state = SwipeState.IDLE;
        elapsed = 0;
        swiping = false;
        lanes = new LaneTracker();
        swipeOrigin = new n();
        current = new n();
        swipeDelta = new n();
    }

    @Override
    public n getSecondaryPosition() {
        return current;
    }

    @Override
    public void setPosition(float x, float y) {
        this.current.a = x;
        this.current.b = y;
    }

    @Override
    public void onTouch(boolean b, float x, float y, float travel) {
        if (b) {
            if (state == SwipeState.IDLE) {
                swiping = true;
                swipeOrigin.a = x;
                swipeOrigin.b = y;
                swipeDelta.a = 0.0f;
                swipeDelta.b = 0.0f;
            }
        } else {
            swiping = false;
        }
    }

    @Override
    public void onPointerMove(float x, float y) {
        // Moves are ignored during a transition, so only a swipe begun while idle can pick the
        // next lane.
        if (swiping && state == SwipeState.IDLE) {
            swipeDelta.c(swipeOrigin);
            swipeDelta.a -= x;
            swipeDelta.b -= y;
        }
    }

    @Override
    public void update(float dt) {
        switch (state) {
            case IDLE:
                if (swiping) {
                    // 57.295776 is 180/π, so the angle is in degrees; the next line shifts it from
                    // (-180, 180] into [0, 360).
                    float angle = (float) Math.atan2(swipeDelta.b, swipeDelta.a) * 57.295776f;
                    angle = angle < 0 ? 360f + angle : angle;
                    float len = (float) Math.sqrt((double) (swipeDelta.a * swipeDelta.a + swipeDelta.b * swipeDelta.b));

                    float dirY = g.m(angle) * len;
                    // A swipe at 16 or less in magnitude starts nothing and is checked again on
                    // the next update while the finger stays down.
                    if (Math.abs(dirY) > 16f) {
                        if (dirY < 0) {
                            state = SwipeState.TRANSITION_UP;
                            // Clearing swiping means a further lane change needs a fresh press
                            // after this transition ends.
                            swiping = false;
                            transitionStart = current.b;
                            // At an end lane moveRight or moveLeft returns the current lane, so
                            // the transition still runs but ends where it started.
                            transitionTarget = lanes.moveRight();
                        } else {
                            state = SwipeState.TRANSITION_DOWN;
                            swiping = false;
                            transitionStart = current.b;
                            transitionTarget = lanes.moveLeft();
                        }
                    }
                }
                break;
            case TRANSITION_UP:
            case TRANSITION_DOWN:
                elapsed += dt;
                boolean finished = elapsed >= actionDuration;

                float time;
                if (finished) {
                    // On the final step time is forced to 1 and elapsed is reset, so the next
                    // transition starts from zero.
                    elapsed = 0;
                    time = 1f;
                    state = SwipeState.IDLE;
                } else {
                    time = easing.a(elapsed / actionDuration);
                }
                float y = current.b;
                float newY = a_2.a(transitionTarget, transitionStart, time, transitionStart);
                // Velocity is this step's distance over dt, e.g. moving from 190 to 200 in 0.02 s
                // gives 500; it is zero on the finishing step.
                float velocity = finished ? 0f : (newY - y) / dt;
                position.a = position.a;
                position.b = velocity;
                current.a = current.a;
                current.b = newY;
                break;
        }
    }

    /** Keeps track of the lane the player is in. */
    public static class LaneTracker {
        /**
         * Lane centres are 162 apart, and a new tracker starts in the middle lane at 300.
         */
        public static final float[] lanes = new float[] { 138.0F, 300.0F, 462.0F };
        public int current = 1;

        public float moveLeft() {
            if (current > 0) {
                --current;
            }

            return lanes[current];
        }

        public float getLanePosition() {
            return lanes[current];
        }

        public float moveRight() {
            if (current < lanes.length - 1) {
                ++current;
            }

            return lanes[current];
        }
    }

    public enum SwipeState {
        IDLE,
        TRANSITION_UP,
        TRANSITION_DOWN
    }
}
