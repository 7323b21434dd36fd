// Stand-in for libGDX's Music (ProGuard name c.c.a.n.a_2): playback state only, no sound is made.
package c.c.a.n;

public class a_2 {
    private boolean playing, looping;
    private float volume = 1, position;

    /** play */
    public void d() {
        playing = true;
    }

    /** stop */
    public void g() {
        playing = false;
        position = 0;
    }

    public void pause() {
        playing = false;
    }

    /** setLooping */
    public void e(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    /** setPosition, in seconds */
    public void t(float seconds) {
        position = seconds;
    }

    public float getPosition() {
        return position;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void a() {
        playing = false;
    }
}
