/*
 * Runs a state machine: enterRising sets state 4, flap sets 2, the negative clamp sets 1, and a
 * drop sets 3 with position.b at -30. A press either flaps, is ignored, or is stored in
 * pendingFlap until the next negative clamp. A release in state 2 or 3 returns to rising.
 */
package game.control;

import b.h.b.d_2;
import c.c.a.s.n;

public class FlappyControl extends MovementControl {
    public int state;
    public boolean pendingFlap;
    public final float riseSpeed;
    public final float fallSpeed;
    public final float flapSpeed;

    public FlappyControl(ControlType type, float rise, float fall, float flap) {
        super(type);
        this.riseSpeed = rise;
        this.fallSpeed = fall;
        this.flapSpeed = flap;
        enterRising();
    }

    @Override
    public n getSpeed() {
        return this.speed;
    }

    @Override
    public n getPosition() {
        return this.position;
    }

    @Override
    public void resetPosition(float y) {
        this.position.a = y;
        this.position.b = 0.0f;
        enterRising();
    }

    @Override
    public void onTouch(boolean down, float x, float y, float travel) {
        if (down) {
            // The switch runs on d_2.b(state), not on state itself, so its case labels are not the
            // state values assigned in this class.
            switch (d_2.b(this.state)) {
                case 0: {
                    flap();
                    return;
                }
                case 1:
                case 2: {
                    return;
                }
                case 3: {
                    // The test reduces to travel > 151: a travel of 160 leaves 49, which exceeds
                    // 40 and forces the drop state.
                    if (travel - 88.0f - 23.0f > 40.0f) {
                        this.state = 3;
                        this.position.b = -30.0f;
                        this.speed.b = 0.0f;
                        return;
                    }
                    // Remember the tap so the flap happens on the next landing
                    this.pendingFlap = true;
                }
            }
        } else if (this.state == 2 || this.state == 3) {
            enterRising();
        }
    }

    @Override
    public void clampNegativeVelocity() {
        this.state = 1;
        this.position.b = 0.0f;
        this.speed.b = 0.0f;
        // A press stored earlier is applied here, right after position.b and speed.b are zeroed.
        if (this.pendingFlap) {
            flap();
        }
    }

    @Override
    public void update(float dt) {
        switch (d_2.b(this.state)) {
            case 0:
            case 3: {
                return;
            }
            case 1: {
                break;
            }
            case 2: {
                return;
            }
            default: {
                return;
            }
        }
        // Only case 1 reaches this point; there, a negative position.b switches to state 3.
        if (this.position.b >= 0.0f) return;
        this.state = 3;
        this.position.b = -30.0f;
        this.speed.b = 0.0f;
    }

    public final void enterRising() {
        this.state = 4;
        this.speed.b = this.riseSpeed;
    }

    public final void flap() {
        this.state = 2;
        this.position.b = this.flapSpeed;
        this.speed.b = this.fallSpeed;
        this.pendingFlap = false;
    }
}
