package app.game.hud;

import app.game.Game;

/**
 * An image that keeps a particle effect placed near its top, in stage coordinates.
 */
public class FollowerImage extends c.c.a.u.a.j.e_2 {
    public c.c.a.q.r.f shadow;
    public c.c.a.s.n offset;

    public FollowerImage(Game game, c.c.a.u.a.k.g drawable) {
        super(drawable);
        shadow = game.highlightParticle;
        shadow.o(true);
        shadow.x();
        offset = new c.c.a.s.n();
    }

    @Override
    public void I(float x, float y) {
        super.I(x, y);

        // Reference tip
        offset.a = k_2 / 2f;
        offset.b = l - 25f;

        // Traverse up to the parent and compute absolute position of the coordinates. Same principle as in
        // Actor#localToStageCoordinates but without Vector2 GC
        c.c.a.u.a.b_2 actor = this;
        // Each pass maps offset into the next actor's space: an unrotated, unscaled image at (100,
        // 50) turns (20, 35) into (120, 85), and a parent at (10, 10) then makes (130, 95).
        do {
            float rotation = -actor.q;
            float scaleX = actor.o;
            float scaleY = actor.p;
            float actorX = actor.i;
            float actorY = actor.j;
            if (rotation == 0) {
                if (scaleX == 1 && scaleY == 1) {
                    offset.a += actorX;
                    offset.b += actorY;
                } else {
                    float originX = actor.m_2;
                    float originY = actor.n_2;
                    offset.a = (offset.a - originX) * scaleX + originX + actorX;
                    offset.b = (offset.b - originY) * scaleY + originY + actorY;
                }
            } else {
                double radians = rotation * 0.017453292F;
                float cos = (float) Math.cos(radians);
                float sin = (float) Math.sin(radians);
                float originX = actor.m_2;
                float originY = actor.n_2;
                // Both temporaries are taken before offset.a is overwritten, so the offset.b
                // formula still uses the old x.
                final float tempX = (offset.a - originX) * scaleX;
                final float tempY = (offset.b - originY) * scaleY;
                offset.a = tempX * cos + tempY * sin + originX + actorX;
                offset.b = tempX * -sin + tempY * cos + originY + actorY;
            }

            actor = actor.b;
        } while (actor != null);

        shadow.q(offset.a, offset.b);
    }

    @Override
    public void l(float delta) {
        super.l(delta);
        shadow.y(delta);
    }

    @Override
    public void s(c.c.a.q.r.a_2 batch, float alpha) {
        super.s(batch, alpha);
        shadow.f(batch);
    }
}
