/*
 * Turns pointer drags into a target velocity and moves position.b toward it, then decays
 * position.b to zero once no move has come for 1/30 second.
 */
package game.control;

import c.a.b.a.a_2;
import c.c.a.s.g;

import java.util.Random;

public class DampedControl extends MovementControl{

    public DampedControl(ControlType type) {
        super(type);
    }

    public float velocityTimer;
    public float targetVelocity;
    public float lastTouchY;
    public float blend;

    @Override
    public void onTouch(boolean down, float x, float y, float travel) {
        if (down) {
            lastTouchY = y;
        }
    }

    @Override
    public void onPointerMove(float x, float y) {
        // Estimate a target velocity from the drag distance since the last move
        if (velocityTimer > 0) {
            // 1/30 - velocityTimer is the time since the previous move, so a 10-unit downward drag
            // 0.01 s later gives -10 * 20000 * 0.01 = -2000.
            targetVelocity = -(y - lastTouchY) * 20000f * (1f / 30 - velocityTimer);
        }
        lastTouchY = y;
        velocityTimer = 1 / 30f;
        blend = 0;
    }

    @Override
    public void update(float dt) {
        if (velocityTimer > 0 && (velocityTimer -= dt) < 0) {
            targetVelocity = 0;
        }
        if (targetVelocity == 0) {
            if (Math.abs(position.b) >= dt * 3000f) {
                // Decays by 3000 per second and snaps to zero when less than one step remains, so
                // the sign never overshoots.
                position.b -= dt * 3000f * Math.signum(position.b);
            } else {
                position.b = 0;
            }
        } else if (position.b != targetVelocity) {
            if ((blend += dt * 6f) > 1) {
                blend = 1;
            }
            Random random = g.a;
            position.b = a_2.a(targetVelocity, position.b, blend, position.b);
        }
    }
}
