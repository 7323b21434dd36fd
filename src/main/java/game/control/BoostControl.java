/*
 * Holds the magnitude of position.b at normalSpeed or boostSpeed, switching on press and release
 * while keeping its sign, and reverses the sign at either clamp instead of zeroing it.
 */
package game.control;

public class BoostControl extends MovementControl {

    public final float normalSpeed, boostSpeed;

    public BoostControl(ControlType type, float normalSpeed, float boostSpeed) {
        super(type);
        this.normalSpeed = normalSpeed;
        this.boostSpeed = boostSpeed;
    }

    @Override
    public void resetPosition(float y) {
        position.a = y;
        position.b = 0;
        position.b = normalSpeed;
    }

    @Override
    public void onTouch(boolean down, float x, float y, float travel){
        if (down) {
            // Math.signum keeps the direction: with position.b at -200 and boostSpeed 400 this
            // gives -400, while a zero value stays zero.
            position.b = boostSpeed * Math.signum(position.b);
        } else {
            position.b = normalSpeed * Math.signum(position.b);
        }
    }

    @Override
    public void clampNegativeVelocity() {
        position.b = -position.b;
    }

    @Override
    public void clampPositiveVelocity() {
        position.b = -position.b;
    }

    @Override
    public void update(float dt) {}
}
