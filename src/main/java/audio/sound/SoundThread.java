/*
 * Starts a dedicated HandlerThread on construction and binds a Handler to its looper. Runnables
 * posted to handler then run on that thread instead of the caller's.
 */
package audio.sound;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class SoundThread implements SoundSystem {
	public final HandlerThread thread = new HandlerThread("libGDX Sound Management");
	public final Handler handler;

	public SoundThread() {
		thread.start();
		handler = new Handler(thread.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
			}
		};
	}
}
