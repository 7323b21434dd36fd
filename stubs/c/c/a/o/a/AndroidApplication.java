// Stand-in for libGDX's Android backend AndroidApplication (ProGuard package c.c.a.o.a): the Activity that
// hosts the game view, is Gdx.a, and forwards the activity lifecycle to the ApplicationListener f.
package c.c.a.o.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;

public class AndroidApplication extends Activity implements Application {
    /** graphics */
    public AndroidGraphics a;
    /** input */
    public x b;
    /** audio */
    public AndroidAudio c_4;
    /** files */
    public AndroidFiles d;
    /** net */
    public AndroidNet e;
    /** listener */
    public ApplicationListener f;
    /** handler */
    public Handler q;
    /** lifecycle listeners */
    public final c.c.a.v.a_2<a_2> u = new c.c.a.v.a_2<>();
    /** log level: 0 none, 1 error, 2 info, 3 debug */
    public int w = 2;
    public AndroidApplicationLogger x;
    /** useImmersiveMode */
    public boolean y;

    /** createInput */
    public x l(AndroidApplicationConfiguration config) {
        return new x(this, a.b, config);
    }

    /** useImmersiveMode */
    public void m(boolean use) {
        if (use) getWindow().getDecorView().setSystemUiVisibility(0x1706);
    }

    /** getType: Android */
    @Override
    public int a() {
        return 1;
    }

    /** exit */
    @Override
    public void b() {
        d(this::finish);
    }

    /** getPreferences */
    @Override
    public c.c.a.l c(String name) {
        return new q(getSharedPreferences(name, MODE_PRIVATE));
    }

    /** postRunnable: runs on the main looper, where the frames run */
    @Override
    public void d(Runnable runnable) {
        (q != null ? q : new Handler(Looper.getMainLooper())).post(runnable);
    }

    @Override
    public void i(String tag, String message) {
        if (w < 2) return;
        if (x != null) x.log(tag, message); else Log.i(tag, message);
    }

    @Override
    public void k(String tag, String message) {
        if (w < 1) return;
        if (x != null) x.error(tag, message); else Log.e(tag, message);
    }

    @Override
    protected void onPause() {
        if (a != null) a.pause();
        synchronized (u) {
            for (a_2 l : u) l.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        synchronized (u) {
            for (a_2 l : u) l.resume();
        }
        if (a != null) a.resume();
    }

    @Override
    protected void onDestroy() {
        if (a != null) a.dispose();
        synchronized (u) {
            for (a_2 l : u) l.dispose();
        }
        super.onDestroy();
    }
}
