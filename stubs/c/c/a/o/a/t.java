// Stand-in for libGDX AndroidVisibilityListener's system UI listener (ProGuard name c.c.a.o.a.t): puts the
// activity back into immersive mode when the system bars change.
package c.c.a.o.a;

import android.view.View;

public class t implements View.OnSystemUiVisibilityChangeListener {
    public final AndroidApplication app;

    public t(AndroidVisibilityListener listener, AndroidApplication app) {
        this.app = app;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        app.q.post(() -> app.m(app.y));
    }
}
