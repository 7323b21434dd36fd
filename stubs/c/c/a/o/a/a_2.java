// Stand-in for libGDX AndroidApplication's lifecycle listener (ProGuard name c.c.a.o.a.a_2): pauses, resumes
// and disposes the application's audio with the activity.
package c.c.a.o.a;

public class a_2 {
    public final AndroidApplication app;

    public a_2(AndroidApplication app) {
        this.app = app;
    }

    public void pause() {
        if (app.c_4 != null) app.c_4.pause();
    }

    public void resume() {
        if (app.c_4 != null) app.c_4.resume();
    }

    public void dispose() {
        if (app.c_4 != null) app.c_4.dispose();
    }
}
