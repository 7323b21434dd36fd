/*
 * Alternates position.b between +verticalSpeed and -verticalSpeed on each press, with directionUp
 * recording which sign is current; releases and update change nothing.
 */
package game.control;

public class AlternatingControl extends MovementControl {

    public final float verticalSpeed;

    public boolean directionUp;

    public AlternatingControl(ControlType type, float speed) {
        super(type);
        this.verticalSpeed = speed;
    }

    @Override
    public void resetPosition(float y) {
        // Reset always starts with +verticalSpeed and directionUp true, so the first press after a
        // reset gives -verticalSpeed.
        position.a = y;
        position.b = 0;
        position.b = verticalSpeed;
        directionUp = true;
    }

    @Override
    public void onTouch(boolean down, float x, float y, float travel){
        if (down) {
            if (directionUp) {
                position.b = -verticalSpeed;
            } else {
                position.b = verticalSpeed;
            }
            directionUp = !directionUp;
        }
    }

    @Override
    public void update(float dt) {
    }
}
