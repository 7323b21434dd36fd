/*
 * Actor that paints one drawable over its bounds, tinted at draw time with the tintable's current
 * color.
 */
package app.game.hud;

import app.game.Game;
import app.color.Tintable;

/**
 * An actor that fills its bounds with the
 * current color of a tintable.
 */
public class ModelActor extends c.c.a.u.a.b_2 {

    public final Tintable model;
    public final c.c.a.u.a.k.g background;
    
    public ModelActor(Game game, Tintable model) {
        this.model = model;
        this.background = game.colorDrawable(c.c.a.q.a_2.a);
    }
    
    /**
     * Nothing to update here, because the color is read fresh in each draw call.
     */
    @Override
    public void l(float delta) {
        // Do nothing.
    }

    @Override
    public void s(c.c.a.q.r.a_2 batch, float alpha) {
        com.badlogic.gdx.graphics.Color color = model.getColor();
        // The batch must be this subtype; any other batch throws ClassCastException.
        c.c.a.q.r.l spriteBatch = (c.c.a.q.r.l) batch;
        // Alpha is fixed at 1, so the parent alpha argument has no effect.
        spriteBatch.y(color.J, color.K, color.L, 1.0f);
        background.e(spriteBatch, this.i, this.j, this.k_2, this.l);
    }
    
}
