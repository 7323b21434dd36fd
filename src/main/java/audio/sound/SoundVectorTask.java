/*
 * A Runnable that holds a sound and three coordinates and passes all three to the sound's r() when
 * it runs.
 */
package audio.sound;

public class SoundVectorTask implements Runnable {
	public final c.c.a.n.b_2 sound;
	public final float posX;
	public final float posY;
	public final float posZ;

	public SoundVectorTask(SoundThread thread, c.c.a.n.b_2 sound, float posX, float posY, float posZ) {
		this.sound = sound;
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
	}

	@Override public void run() { sound.r(posX, posY, posZ); }
}
