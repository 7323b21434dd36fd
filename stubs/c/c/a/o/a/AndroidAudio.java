// Stand-in for libGDX's AndroidAudio: no sound device; it only follows the lifecycle.
package c.c.a.o.a;

import com.badlogic.gdx.Audio;

public class AndroidAudio implements Audio {
    public boolean paused, disposed;

    public AndroidAudio(AndroidApplication app, AndroidApplicationConfiguration config) {
    }

    void pause() {
        paused = true;
    }

    void resume() {
        paused = false;
    }

    void dispose() {
        disposed = true;
    }
}
