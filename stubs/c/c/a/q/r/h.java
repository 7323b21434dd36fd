// Stand-in for libGDX's ParticleEmitter (ProGuard name c.c.a.q.r.h): a timer, no particles are simulated or drawn.
package c.c.a.q.r;

public class h {
    /** GradientColorValue: d colors (rgb triples). */
    public static class GradientColorValue {
        public float[] d = {1, 1, 1};
    }

    /** tint */
    public final GradientColorValue n = new GradientColorValue();
    /** continuous */
    public boolean a0;
    /** duration in ms, and the time run so far */
    public float V = 1000, W;
    public boolean started;
    public float x, y;

    public h() {
    }

    public h(h emitter) {
        a0 = emitter.a0;
        V = emitter.V;
        n.d = emitter.n.d.clone();
    }

    public void start() {
        started = true;
        W = 0;
    }

    public void update(float delta) {
        if (started) {
            W += delta * 1000;
            if (!a0 && W >= V) {
                started = false;
            }
        }
    }

    public boolean isComplete() {
        return !a0 ? !started || W >= V : false;
    }
}
