/*
 * Keeps a short recorded path and a larger buffer of points smoothed from it by TrailSmoother. The
 * constructor sizes the buffer at 30 times the smoother's point count and fills it before calling
 * update(), which clears and refills it from path.
 */
package game.trail;

import c.c.a.s.n;

import app.game.util.TrailPool;

public class TrailModel {
    public c.c.a.v.a_2<n> buffer;
    public TrailPool path;
    public float time;
    public float step;
    public Smoother smoother;

    public final int capacity;

    public TrailModel(int pointCount) {
        smoother = new TrailSmoother(pointCount);
        time = 0;
        step = 0.0333f;
        int pathCount = 15;
        path = new TrailPool(pathCount);
        path.z(new n());

        // Example: pointCount 4 gives capacity 120, and TrailActor sizes its arrays from this
        // value.
        capacity = ((TrailSmoother) smoother).pointCount * 30;
        buffer = new c.c.a.v.a_2<>(true, capacity, n.class);
        for (int i = 0; i < capacity; i++) {
            buffer.a(new n());
        }

        update();
    }

    // Rebuilds the smoothed buffer from the recorded path.
    public void update() {
        TrailSmoother trailSmoother = (TrailSmoother) smoother;
        TrailSmoother.clearPoints(buffer);
        // Scratch size for a second pass; pointCount 4 with 15 path entries needs 90 entries in
        // points.
        int required = (trailSmoother.pointCount - 1) * 2 * path.b;
        c.c.a.v.a_2<n> scratch = trailSmoother.points;
        if (scratch.b < required) {
            scratch.i(required);
            for (int i = trailSmoother.points.b; i < required; i++) {
                trailSmoother.points.a(new n());
            }
        }
        // Fewer than two path entries, or a non-positive pointCount, copy the path unsmoothed;
        // pointCount 1 smooths once; any other count smooths twice, feeding the first pass's
        // entries whose b() is false back through points.
        if (path.b < 2) {
            trailSmoother.copyInto(path, buffer);
        } else {
            int count = trailSmoother.pointCount;
            if (count <= 0) {
                trailSmoother.copyInto(path, buffer);
            } else if (count != 1) {
                TrailSmoother.smoothInto(path, buffer);
                TrailSmoother.clearPoints(trailSmoother.points);
                for (int i = 0; i < trailSmoother.points.b; i++) {
                    n point = buffer.get(i);
                    if (!point.b()) {
                        trailSmoother.points.get(i).c(point);
                    }
                }
                TrailSmoother.smoothInto(trailSmoother.points, buffer);
            } else {
                TrailSmoother.smoothInto(path, buffer);
            }
        }
    }
}
