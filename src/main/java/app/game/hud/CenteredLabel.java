package app.game.hud;

import c.c.a.q.r.Batch;
import c.c.a.u.a.Stage;
import c.c.a.v.q0.Viewport;

/** A stage that reports the horizontal edges of its viewport around the camera position.
 *
 */
public class CenteredLabel extends Stage {

    public CenteredLabel(Viewport viewport, c.c.a.q.r.a_2 batch) {
        super(viewport, batch);
    }

    /** @return the x coordinate of the left edge of the viewport */
    public float getLeftEdge() {
        Viewport viewport = this.viewport;
        // With the camera at x 400 and a world width of 800, the left edge is 0 and the right edge
        // is 800. Only the world width is used.
        return viewport.getCamera().a.b - viewport.getWorldWidth() / 2;
    }

    /** @return the x coordinate of the right edge of the viewport */
    public float getRightEdge() {
        Viewport viewport = this.viewport;
        return viewport.getCamera().a.b + viewport.getWorldWidth() / 2;
    }

}
