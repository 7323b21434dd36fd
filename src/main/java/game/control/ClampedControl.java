/*
 * Sets speed.b to -baseSpeed while pressed and to +baseSpeed when released, and caps the magnitude
 * of position.b at maxSpeed on each update.
 */
package game.control;

public class ClampedControl extends MovementControl {

    public final float baseSpeed, maxSpeed;

    public ClampedControl(ControlType type, float speed, float maxSpeed) {
        super(type);
        this.maxSpeed = maxSpeed;
        this.baseSpeed = speed;
        // speed.b starts positive, matching the released state, before any touch arrives.
        this.speed.b = speed;
    }

    @Override
    public void resetPosition(float y) {
        position.a = y;
        position.b = 0;
    }

    @Override
    public void onTouch(boolean down, float x, float y, float travel){
        if (down) {
            this.speed.b = -baseSpeed;
        } else {
            this.speed.b = baseSpeed;
        }
    }

    @Override
    public void update(float dt) {
        if (Math.abs(position.b) > maxSpeed) {
            position.b = maxSpeed * Math.signum(position.b);
        }
    }
}
