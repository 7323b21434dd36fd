/*
 * Draws the player avatar each frame from the state of its AvatarPhysics controller. While the
 * controller is alive, l passes the controller's position to I, copies its angle into q and
 * advances mainTrail. In the same state, s draws the main trail, a glow and the skin sprite
 * rotated by q. Once the controller is dead, both methods work only with sideTrail. setSkin
 * decides whether the trail, glow and body are shown, and the constructor registers this actor
 * back on the controller.
 */
package game.avatar;

import c.c.a.q.r.f;
import c.c.a.q.r.l;
import c.c.a.u.a.k.g;
import c.c.a.u.a.k.o;

import com.fennorio.dtp2.avatar.AvatarSkin;
import com.fennorio.dtp2.avatar.AvatarTrail;

import app.game.Game;
import game.trail.TrailActor;

public class AvatarActor extends c.c.a.u.a.b_2 {
	public final Game game;

	// Presentation
	public g skinSprite;
	public c.c.a.q.a_2 startColor;
	public c.c.a.q.a_2 endColor;
	public final g glowSprite;
	public final float glowSize;
	public final TrailActor trailRenderer;

	public final f sideTrail;
	public final f mainTrail;
	public boolean showTrail;
	public boolean showTrailBody;

	// Control
	public final AvatarPhysics controller;

	/**
	 *
	 * @param controller character controller
	 * @param startColor start
	 * @param endColor end
	 * @param skin skin to show
	 */
	public AvatarActor(AvatarPhysics controller, c.c.a.q.a_2 startColor, c.c.a.q.a_2 endColor, AvatarSkin skin, Game game,
		TrailActor trailRenderer) {
		this.game = game;
		this.startColor = startColor;
		this.endColor = endColor;
		this.trailRenderer = trailRenderer;

		sideTrail = game.puffParticle;
		mainTrail = game.etherParticle;
		setTrailColors(startColor, endColor);
		mainTrail.o(true);
		mainTrail.x();

		this.controller = controller;
		// setSkin needs game and trailRenderer, which are assigned above. It must also run before
		// the glow math below, which reads skinSprite.
		setSkin(skin);

		glowSprite = game.getGlowDrawable();
		L(64.0f, 64.0f);
		// config.scale cancels out, so glowSize = k_2 * glowSprite.b() / skinSprite.b(). For
		// example, with k_2 64, skin 32 and glow 48, glowSize is 96.
		float glowScale = k_2 / (skinSprite.b() * game.config.scale);
		glowSize = glowSprite.b() * game.config.scale * glowScale;
		f_3 = 2;

		controller.avatarActor = this;
	}

	public final void setTrailColors(c.c.a.q.a_2 top, c.c.a.q.a_2 bottom) {
		// The first emitter gets top and the second gets bottom, so sideTrail must hold at least
		// two emitters or get(1) fails.
		sideTrail.a.get(0).n.d = new float[]{top.J, top.K, top.L};
		sideTrail.a.get(1).n.d = new float[]{bottom.J, bottom.K, bottom.L};
		sideTrail.o(true);
		sideTrail.x();
	}

	public void setSkin(AvatarSkin skin) {
		skinSprite = game.createSkinDrawable(skin);

		// Only GHOSTLY turns off the trail renderer, the glow (showTrail) and the main-trail body
		// (showTrailBody). Every other perk turns all three on.
		if(skin.getEffect() != SkinPerk.GHOSTLY) {
			trailRenderer.g_2 = true;
			showTrail = true;
			showTrailBody = true;
		} else {
			trailRenderer.g_2 = false;
			showTrail = false;
			showTrailBody = false;
		}
	}

	public void setTrail(AvatarTrail trail) {
		trailRenderer.trail = trail;
		trailRenderer.renderer = trailRenderer.game.getTrailRenderer(trail);
		trailRenderer.p();
		trailRenderer.updateColors();
		trailRenderer.strategy = trailRenderer.createStrategy(trail);
	}

	@Override public void l(float delta) {
		super.l(delta);

		if(controller.isAlive()) {
			// Update actor to be consistent with controller
			c.c.a.s.b_2 pos = controller.position;
			float x = pos.a;
			float y = pos.b;
			I(x, y);
			if(q != controller.angle) {
				q = controller.angle;
			}

			// The main trail follows and advances only while the controller is active. A dead
			// avatar advances sideTrail instead.
			if(controller.active) {
				mainTrail.q(x, y);
				mainTrail.y(delta);
			}
		} else {
			sideTrail.y(delta);
		}
	}

	@Override public void s(c.c.a.q.r.a_2 batch, float parentAlpha) {
		if(controller.isAlive()) {
			if(showTrailBody && controller.active) mainTrail.f(batch);

			if(showTrail) {
				final c.c.a.q.a_2 prevColor = trailRenderer.r;
				// Draw glow
				((l) batch).B(prevColor);
				// The glow square is offset by half of glowSize from (i, j). For example, a
				// glowSize of 96 shifts it 48 units on each axis, which centers it on the actor.
				float glowX = i - glowSize / 2.0f;
				float glowY = j - glowSize / 2.0f;
				glowSprite.e((l) batch, glowX, glowY, glowSize, glowSize);
			}

			float spriteX = i - 32.0f;
			float spriteY = j - 32.0f;
            ((l) batch).B(r);
            o skin = (o) skinSprite;
            skin.c((l)batch, spriteX, spriteY, k_2 / 2.0f, l / 2.0f, k_2, l, 1, 1, q);
		} else {
			sideTrail.f(batch);
		}
	}

}
