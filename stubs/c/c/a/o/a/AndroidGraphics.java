// Stand-in for libGDX's AndroidGraphics: a plain View (b) that, once attached to a window, fills the Gdx
// statics, calls the listener's create() and resize(w, h), then render() every 16 ms on the main looper.
// Nothing is painted.
package c.c.a.o.a;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Drives the listener from the main looper instead of libGDX's GL render thread. Once the plain
 * View is attached, it calls create(), then resize when the size changes and render() about every
 * 16 ms. Nothing is drawn.
 */
public class AndroidGraphics extends l {
    public final AndroidApplication app;
    public final View b;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created, running, disposed;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            frame();
            if (running) handler.postDelayed(this, 16);
        }
    };

    public AndroidGraphics(AndroidApplication app, AndroidApplicationConfiguration config,
                           c.c.a.o.a.y.ResolutionStrategy strategy) {
        this.app = app;
        b = new View(app) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                attached();
            }
        };
        b.setFocusable(true);
        b.setFocusableInTouchMode(true);
    }

    private void attached() {
        if (created || disposed) return;
        com.badlogic.gdx.Gdx.app = c.b.c.a_2.a;
        com.badlogic.gdx.Gdx.files = c.b.c.a_2.e;
        shared.gdx.util.GdxStatics.input = c.b.c.a_2.d;
        b.requestFocus();
        created = true;
        app.f.create();
        running = true;
        handler.post(frame);
    }

    private void frame() {
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        int w = b.getWidth() > 0 ? b.getWidth() : metrics.widthPixels;
        int h = b.getHeight() > 0 ? b.getHeight() : metrics.heightPixels;
        if (w != c_4 || h != d) {
            c_4 = w;
            d = h;
            app.f.resize(w, h);
        }
        app.f.render();
    }

    void pause() {
        if (!created || !running) return;
        running = false;
        handler.removeCallbacks(frame);
        app.f.pause();
    }

    void resume() {
        if (!created || running || disposed) return;
        app.f.resume();
        running = true;
        handler.post(frame);
    }

    void dispose() {
        if (!created || disposed) return;
        disposed = true;
        running = false;
        handler.removeCallbacks(frame);
        app.f.dispose();
    }
}
