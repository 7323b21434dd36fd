/*
 * Caps the magnitude of position.b at maxSpeed on each update. A press sets speed.b to tapSpeed,
 * and the negative clamp sets position.b to tapVelocity and restores speed.b to restSpeed.
 */
package game.control;

public class BoundedControl extends MovementControl {
    public final float maxSpeed;
    public final float restSpeed;
    public final float tapSpeed;
    public final float tapVelocity;
    public BoundedControl(ControlType type, float restSpeed, float tapSpeed, float tapVelocity, float maxSpeed) {
        super(type);
        this.restSpeed = restSpeed;
        this.tapSpeed = tapSpeed;
        this.tapVelocity = tapVelocity;
        this.maxSpeed = maxSpeed;
    }

    public void resetPosition(float y) {
        this.position.a = y;
        this.position.b = 0.0f;
    }

    public void onTouch(boolean down, float x, float y, float travel) {
        if (down) {
            this.speed.b = tapSpeed;
        }
    }

    public void clampNegativeVelocity() {
        // Runs on every call whatever the current sign, and the positive clamp below does nothing.
        this.position.b = tapVelocity;
        this.speed.b = restSpeed;
    }

    public void clampPositiveVelocity() {
    }

    public void update(float dt) {
        // Example: with maxSpeed 500, a position.b of -620 becomes -500.
        if (Math.abs(this.position.b) > this.maxSpeed) {
            this.position.b = this.maxSpeed * Math.signum(this.position.b);
        }
    }
}
