/*
 * Cuts corners off a polyline to smooth it. TrailModel calls smoothInto once or twice per update
 * and uses points as scratch space for the second pass.
 */
package game.trail;

import c.c.a.s.n;

public class TrailSmoother implements Smoother {
    public c.c.a.v.a_2<n> points = new c.c.a.v.a_2<>(true, 16, n.class);

    public final int pointCount;

    public TrailSmoother(int pointCount) {
        this.pointCount = pointCount;
    }

    public static void clearPoints(c.c.a.v.a_2<n> points) {
        for (c.c.a.v.a_2.b_2<n> it = points.iterator(); it.hasNext(); ) {
            n point = it.next();
            point.a = 0;
            point.b = 0;
        }
    }

    // Corner-cutting pass: each segment yields points at 1/4 and 3/4 of its length.
    public static void smoothInto(c.c.a.v.a_2<n> input, c.c.a.v.a_2<n> output) {
        clearPoints(output);

        // Output keeps the first input point, then two per segment, then the last, so n inputs
        // fill 2n outputs and output needs at least that many entries.
        output.get(0).c(input.get(0));

        int j;

        for (j = 0; j < input.b - 1; j++) {
            n v0 = input.get(j);
            n v1 = input.get(j + 1);
            // Stops at the first following entry whose b() is true; j then indexes the last point
            // kept, which is written at 2j + 1.
            if (v1.b()) {
                break;
            }
            n q0 = output.get(1 + (j * 2));
            // Example: v0.a = 0 and v1.a = 4 give q0.a = 1 and q1.a = 3.
            q0.a = 0.75f * v0.a + 0.25f * v1.a;
            q0.b = 0.75f * v0.b + 0.25f * v1.b;

            n q1 = output.get(1 + (j * 2) + 1);
            q1.a = 0.25f * v0.a + 0.75f * v1.a;
            q1.b = 0.25f * v0.b + 0.75f * v1.b;

        }
        n v = input.get(j);
        n q = output.get(1 + (j * 2));
        q.c(v);
    }

    public final void copyInto(c.c.a.v.a_2<n> input, c.c.a.v.a_2<n> output) {
        for (int i = 0; i < input.b; i++) {
            n v = input.get(i);
            n q = output.get(i);
            q.c(v);
        }
    }
}
