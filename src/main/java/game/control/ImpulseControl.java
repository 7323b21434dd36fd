/*
 * Keeps speed.b at the constructor's value and sets position.b to tapVelocity on every press;
 * releases and update change nothing.
 */
package game.control;

public class ImpulseControl extends MovementControl {
    public final float tapVelocity;

    public ImpulseControl(final ControlType type, final float speed, final float tapVelocity) {
        super(type);
        this.tapVelocity = tapVelocity;
        this.speed.b = speed;
    }

    public void resetPosition(final float y) {
        this.position.a = y;
        this.position.b = 0.0f;
    }

    public void onTouch(final boolean down, final float x, final float y, final float travel) {
        if (down) {
            // Each press replaces the current value rather than adding to it.
            this.position.b = this.tapVelocity;
        }
    }

    public void update(final float dt) {
    }
}
