/*
 * Holds a TrailModel built for the given point count, a tip, and the TrailActor that links itself
 * as owner.
 */
package game.trail;

import c.c.a.s.n;

public class TrailState {
    public TrailActor owner;
    public boolean dirty;
    public final n tip = new n();
    public final TrailModel model;

    public TrailState(int pointCount) {
        model = new TrailModel(pointCount);
        this.dirty = false;
    }
}
