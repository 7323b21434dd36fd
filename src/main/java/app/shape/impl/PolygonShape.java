/*
 * Shared base of the polygon shapes: place turns a pose into world corners and the overlap tests
 * read those corners. The local corners are copied once at construction, so each place starts from
 * the unposed outline and repeated poses don't accumulate. Subclasses supply the pose, and eval
 * and reset let their curves be absent.
 */
package app.shape.impl;

import app.game.util.Collision;
import app.motion.Curve;
import app.motion.Shape;
import c.c.a.s.b_2;
import c.c.a.s.j;
import c.c.a.s.m;

/**
 * Poses the mesh of an app.shape polygon: its local corners are scaled, turned about the centre
 * and moved to (x, y), then written back as the mesh's vertices for the collision tests.
 */
abstract class PolygonShape implements Shape {

    final j mesh;
    final float[] local;
    final float[] world;
    public float x, y, scaleX = 1, scaleY = 1, rotation;
    public int variant;

    PolygonShape(j mesh) {
        this.mesh = mesh;
        local = mesh.b().clone();
        world = new float[local.length];
    }

    @Override public float getX() { return x; }
    @Override public float getY() { return y; }
    @Override public float getRotation() { return rotation; }
    @Override public void setVariant(int variant) { this.variant = variant; }

    /**
     * A missing curve yields the fallback, such as 1 for a side scale or 0 for an added rotation.
     */
    static float eval(Curve curve, float time, float fallback) {
        return curve == null ? fallback : curve.evaluate(time);
    }

    static void reset(Curve curve) {
        if (curve != null) curve.reset();
    }

    void place(float x, float y, float scaleX, float scaleY, float rotation) {
        this.x = x;
        this.y = y;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        // Each corner is scaled about the centre, rotated, then shifted to (x, y). Example: corner
        // (1, 0) with scaleX 2 and rotation 90 lands at (x, y + 2).
        double rad = Math.toRadians(rotation);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        for (int i = 0; i < local.length; i += 2) {
            float lx = local[i] * scaleX, ly = local[i + 1] * scaleY;
            world[i] = x + lx * cos - ly * sin;
            world[i + 1] = y + lx * sin + ly * cos;
        }
        mesh.c(world);
    }

    @Override
    public boolean overlapsRect(m rect) {
        return Collision.overlaps(mesh, rect);
    }

    /** Inside the polygon, or closer than the radius to one of its edges. */
    @Override
    public boolean overlapsCircle(b_2 circle) {
        int n = world.length;
        boolean inside = true;
        float r2 = circle.c * circle.c;
        for (int i = 0; i < n; i += 2) {
            // The modulo closes the outline: the last corner's edge runs back to the first corner.
            float ax = world[i], ay = world[i + 1], bx = world[(i + 2) % n], by = world[(i + 3) % n];
            float ex = bx - ax, ey = by - ay, px = circle.a - ax, py = circle.b - ay;
            float len = ex * ex + ey * ey;
            // t projects the centre onto the edge, clamped to 0..1 so the nearest point stays on
            // the segment; a zero-length edge uses its start corner.
            float t = len == 0 ? 0 : Math.max(0, Math.min(1, (px * ex + py * ey) / len));
            float dx = px - t * ex, dy = py - t * ey;
            if (dx * dx + dy * dy < r2) return true;
            // The first loop counts the centre as inside only when no edge gives a negative cross
            // product; the second loop accepts the opposite winding, when no edge gives a positive
            // one.
            if (ex * py - ey * px < 0) inside = false;
        }
        if (inside) return true;
        inside = true;
        for (int i = 0; i < n; i += 2) {
            float ax = world[i], ay = world[i + 1], bx = world[(i + 2) % n], by = world[(i + 3) % n];
            if ((bx - ax) * (circle.b - ay) - (by - ay) * (circle.a - ax) > 0) inside = false;
        }
        return inside;
    }
}
