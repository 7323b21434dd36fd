/*
 * A Runnable that calls d() on the stored sound when it runs.
 */
package audio.sound;

public class SoundDispatchTask implements Runnable {
	public final c.c.a.n.b_2 sound;
	public SoundDispatchTask(SoundThread thread, c.c.a.n.b_2 sound) {
		this.sound = sound;
	}
	@Override public void run() { sound.d(); }
}
