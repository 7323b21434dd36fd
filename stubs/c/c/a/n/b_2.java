// Stand-in for libGDX's Sound (ProGuard name c.c.a.n.b_2): counts plays and keeps the last volume; no sound is made.
package c.c.a.n;

public class b_2 {
    public int plays;
    public float lastVolume, lastPitch = 1, lastPan;

    /** play */
    public long d() {
        return r(1, 1, 0);
    }

    /** play(volume) */
    public long l(float volume) {
        return r(volume, 1, 0);
    }

    /** play(volume, pitch, pan) */
    public long r(float volume, float pitch, float pan) {
        lastVolume = volume;
        lastPitch = pitch;
        lastPan = pan;
        return ++plays;
    }

    public void a() {
    }
}
