// Stand-in for libGDX's ExtendViewport (ProGuard name c.c.a.v.q0.a_2): keeps the min world size and extends the
// world in the short direction up to the max size; b(w, h, center) updates world size, screen bounds and camera.
package c.c.a.v.q0;

public class a_2 extends Viewport {
    public float minWorldWidth, minWorldHeight, maxWorldWidth, maxWorldHeight;

    public a_2(float minWorldWidth, float minWorldHeight, float maxWorldWidth, float maxWorldHeight, c.c.a.q.h camera) {
        this.minWorldWidth = minWorldWidth;
        this.minWorldHeight = minWorldHeight;
        this.maxWorldWidth = maxWorldWidth;
        this.maxWorldHeight = maxWorldHeight;
        a = camera;
        b = minWorldWidth;
        c_4 = minWorldHeight;
    }

    @Override
    public void b(int screenWidth, int screenHeight, boolean centerCamera) {
        // Stored only for unproject, which flips y against it, unlike libGDX, whose unproject uses
        // the graphics height.
        this.screenHeight = screenHeight;
        float worldWidth = minWorldWidth, worldHeight = minWorldHeight;
        float scale = Math.min(screenWidth / worldWidth, screenHeight / worldHeight);
        int viewportWidth = Math.round(worldWidth * scale), viewportHeight = Math.round(worldHeight * scale);
        if (viewportWidth < screenWidth) {
            float lengthen = (screenWidth - viewportWidth) * (worldHeight / viewportHeight);
            if (maxWorldWidth > 0) lengthen = Math.min(lengthen, maxWorldWidth - minWorldWidth);
            worldWidth += lengthen;
            viewportWidth += Math.round(lengthen * (viewportHeight / worldHeight));
        } else if (viewportHeight < screenHeight) {
            float lengthen = (screenHeight - viewportHeight) * (worldWidth / viewportWidth);
            if (maxWorldHeight > 0) lengthen = Math.min(lengthen, maxWorldHeight - minWorldHeight);
            worldHeight += lengthen;
            viewportHeight += Math.round(lengthen * (viewportWidth / worldWidth));
        }
        b = worldWidth;
        c_4 = worldHeight;
        d = (screenWidth - viewportWidth) / 2;
        e = (screenHeight - viewportHeight) / 2;
        f = viewportWidth;
        g = viewportHeight;
        // Here apply only sets the camera, unlike libGDX, whose apply also sets the GL viewport.
        apply(centerCamera);
    }
}
