/*
 * Draws a shadow sprite sized from the sprite times scale, at a fixed y of 86. Each frame it moves
 * horizontally to the avatar's x, offset by half the actor's width. Both movement and drawing stop
 * once the physics state is dead, so the shadow vanishes with the avatar.
 */
package game.avatar;

import c.c.a.q.r.l;
import c.c.a.u.a.k.g;

public class AvatarShadow extends c.c.a.u.a.b_2 {
	public final g sprite;
	public final AvatarPhysics physics;

	public AvatarShadow(g shadowSprite, float scale, AvatarPhysics physics) {
		sprite = shadowSprite;
		this.physics = physics;

		L(shadowSprite.b() * scale, shadowSprite.a() * scale);
	}

	@Override
	public void l(float delta) {
		super.l(delta);

		if(physics.isAlive()) {
			// Update actor to be consistent with controller
			c.c.a.s.b_2 pos = physics.position;
			float x = pos.a - k_2 / 2.0f;
			I(x, 86.0f);
		}
	}

	@Override
	public void s(c.c.a.q.r.a_2 batch, float parentAlpha) {
		if(physics.isAlive()) {
			final c.c.a.q.a_2 prevColor = c.c.a.q.a_2.e;
			((l) batch).B(prevColor);
			sprite.e((l) batch, i, j, k_2, l);
		}
	}
}
