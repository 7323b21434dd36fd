/*
 * A Runnable that holds a sound and a float and passes that float to the sound's l() when it runs.
 */
package audio.sound;

public class SoundFloatTask implements Runnable {
	public final c.c.a.n.b_2 sound;
	public final float volume;

	public SoundFloatTask(SoundThread thread, c.c.a.n.b_2 sound, float volume) {
		this.sound = sound;
		this.volume = volume;
	}

	@Override public void run() { sound.l(volume); }
}
