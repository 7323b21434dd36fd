/*
 * Viewport built from fixed size arguments whose resize ignores the caller's flag and always
 * centers the camera.
 */
package app.game.hud;

public class FixedViewport extends c.c.a.v.q0.a_2 {

    public FixedViewport() {
        super(800.0F, 450.0F, 1000.00006F, 600.0F, new c.c.a.q.h());
    }

    // Always center the camera.
    @Override
    public void b(int screenWidth, int screenHeight, boolean centerCamera) {
        super.b(screenWidth, screenHeight, true);
    }

}
