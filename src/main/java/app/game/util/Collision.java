/*
 * Tests a polygon against a rectangle. A cheap bounding-box check comes first, then an exact
 * polygon test. Static scratch arrays and a scratch polygon are reused on every call instead of
 * allocating new ones.
 */
package app.game.util;

import c.c.a.s.j;
import c.c.a.s.m;
import c.c.a.s.n;

public class Collision {
    public static final j tmpPolygon = new j();
    public static float[] tmpVertices = new float[8];
    public static n tmpRect = new n();


    /** Checks the bounding boxes first, then tests the polygon against the rectangle turned into a polygon. */
    public static boolean overlaps (j polygon, m rectangle){
        m bounds = polygon.a();
        boolean boundsOverlap;
        // Per-axis interval test: the boxes overlap only if each one starts before the other ends,
        // so edges that only touch count as no overlap.
        if (bounds.b < rectangle.d + rectangle.b && bounds.b + bounds.d > rectangle.b) {
            boundsOverlap = bounds.c_4 < rectangle.e + rectangle.c_4 && bounds.c_4 + bounds.e > rectangle.c_4;
        } else {
            boundsOverlap = false;
        }
        if (!boundsOverlap) return false;

        float halfWidth = rectangle.d / 2.0F;
        float halfHeight = rectangle.e / 2.0F;

        // Corners are built around the centre; for example, width 4 and height 2 give (-2,-1),
        // (2,-1), (2,1) and (-2,1).
        tmpVertices[0] = -halfWidth;
        tmpVertices[1] = -halfHeight;
        tmpVertices[2] = halfWidth;
        tmpVertices[3] = -halfHeight;
        tmpVertices[4] = halfWidth;
        tmpVertices[5] = halfHeight;
        tmpVertices[6] = -halfWidth;
        tmpVertices[7] = halfHeight;

        tmpPolygon.c(tmpVertices);
        // The scratch polygon is placed at the rectangle's centre, the offset plus half the width
        // and half the height.
        tmpPolygon.c_4 = rectangle.d / 2.0F + rectangle.b;
        tmpPolygon.d = rectangle.e / 2.0F + rectangle.c_4;
        tmpPolygon.h = true;

        float[] rectVertices = tmpPolygon.b();
        float[] polygonVertices = polygon.b();
        int rectLength = rectVertices.length;
        int polygonLength = polygonVertices.length;
        // Both directional calls must report overlap; the second runs only when the first returns
        // true.
        boolean overlap = c.c.a.s.f.b(polygonVertices, 0, polygonLength, rectVertices, 0, rectLength, true);
        return overlap ? c.c.a.s.f.b(rectVertices, 0, rectLength, polygonVertices, 0, polygonLength, false) : overlap;
    }


}
