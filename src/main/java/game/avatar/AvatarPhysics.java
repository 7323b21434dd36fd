/*
 * Moves the avatar each frame from its MovementControl and records the path the trail follows.
 * update advances x using the input's velocity read before input.update runs. For swipe lanes it
 * copies y from the input; otherwise it accelerates the velocity's y by speed, integrates y and
 * clamps it between floor and ceiling. It then feeds the newest point into the trail model and
 * turns the velocity direction into a smoothed rotation angle. State 2 means dead: isAlive reports
 * false and update returns at once.
 */
package game.avatar;

import c.c.a.s.n;

import game.control.ControlType;
import game.control.MovementControl;
import game.trail.TrailModel;
import game.trail.TrailState;

public class AvatarPhysics {
	public final MovementControl input;
	public final float startX;
	public final c.c.a.s.b_2 position;
	public final TrailState trail;
	public float angle;
	public int state = 1;
	public boolean active;
	public AvatarActor avatarActor;

	public AvatarPhysics(MovementControl control, float worldWidth, float groundVisibleStart, float worldHeight,
		boolean withTrail) {
		startX = worldWidth;
		input = control;
		position = new c.c.a.s.b_2();
		position.a = worldWidth;
		position.b = groundVisibleStart;
		if(input.type==ControlType.SWIPE_LANES) {
			input.setPosition(worldWidth, groundVisibleStart);
		}
		// position.c (23) is the margin that update adds to the floor limit and subtracts from the
		// ceiling limit.
		position.c = 23.0f;
		angle = 0.0f;

		control.resetPosition(worldHeight);
		active = true;

		trail = new TrailState(withTrail ? 1 : 2);
	}

	public boolean isAlive() {
		return state != 2;
	}

	public void update(float delta) {
		if(state == 2) return;

		n velocity = input.getPosition();
		n speed = input.getSpeed();

		float x = position.a + velocity.a * delta;
		float y;

		input.update(delta);

		if(input.type != ControlType.SWIPE_LANES) {
			velocity.b += speed.b * delta;
			y = position.b + velocity.b * delta;
			// With c at 23, y stays within 111 to 489. Touching either limit also clamps the
			// input's velocity in that direction.
			final float minY = 88.0f + position.c;
			final float maxY = 512.0f - position.c;
			if(y <= minY) {
				y = minY;
				input.clampNegativeVelocity();
			} else if(y > maxY) {
				y = maxY;
				input.clampPositiveVelocity();
			}
			position.a = x;
			position.b = y;
		} else {
			position.a = x;
			position.b = input.getSecondaryPosition().b;
		}

		// Record trail movement
		if(!trail.dirty) {
			n head = trail.tip;
			head.a = position.a;
			head.b = position.b;
			TrailModel path = trail.model;
			path.time += delta;
			// One step is subtracted instead of resetting time, so leftover time carries into the
			// next step. For example, step 0.05 and time 0.07 leave 0.02.
			if(path.time >= path.step) {
				// Enough time passed: keep the current point
				path.time -= path.step;
				path.path.insert(head);
				path.update();
			} else {
				// Otherwise only move the newest point along
				path.path.a[0].c(head);
				if(path.buffer.b > 0) {
					path.buffer.get(0).c(head);
				}
			}
		}

		// Rotation is pegged to movement (fast atan2 approximation)
		float velX = velocity.a;
		float velY = velocity.b;
		float radians = 1.5707964f;
		if(velX == 0.0f) {
			if(!(velY > 0.0f)) {
				if(velY == 0.0f) {
					radians = 0.0f;
				} else {
					radians = -1.5707964f;
				}
			}
		} else {
			float ratio = velY / velX;
			if(Math.abs(ratio) < 1.0f) {
				// For a ratio below 1 in size, this uses atan(r) ≈ r / (1 + 0.28 r²). Ratio 0.5
				// gives 0.467, against an exact 0.464.
				float atan = ratio / (0.28f * ratio * ratio + 1.0f);
				radians = velX < 0.0f ? atan + (velY < 0.0f ? -3.1415927f : 3.1415927f) : atan;
			} else {
				radians = 1.5707964f - ratio / (ratio * ratio + 0.28f);
				if(velY < 0.0f) {
					radians -= 3.1415927f;
				}
			}
		}
		// Dividing by 3 limits the tilt to a third of the motion direction, converted to degrees.
		// Straight up (pi/2) gives 30 degrees.
		float rotation = radians / 3.0f * 57.295776f;
		if(angle != rotation) {
			// Smooth out rotation
			float delta2 = (rotation - angle) % 360.0f;
			// Wraps the difference into [-180, 180) so the turn takes the short way. For example,
			// a gap of 350 becomes -10.
			delta2 = ((delta2 + 540.0f) % 360.0f) - 180.0f;
			if(Math.abs(delta2) < 2.0f) {
				angle = rotation;
			} else {
				// Each frame closes 30 × delta of the remaining gap. At a delta of 1/60 s that is
				// half the gap.
				angle += delta2 * delta * 30.0f;
			}
		}
	}
}
