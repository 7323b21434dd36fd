/*
 * Responds to PatternGenerator events. onPatternReady clears paused, gives each tracked point the
 * new pattern's weight for its source, and obtains a Body for every source the pattern weights;
 * onLevelReset sets paused. Weights come from lookupSpeedWeight, where -1 means the pattern has no
 * entry.
 */
package app.game.play;

import c.c.a.v.a_2;
import c.c.a.v.w;

import app.motion.Body;
import app.motion.BodySource;
import app.motion.NameSource;
import app.motion2.ObstacleTrack;

/**
 * Tracks the weighted points of the current {@link Pattern},
 * created by PatternGenerator.
 */
public class PatternTracker implements PatternGenerator.GeneratorListener {

    public final ObstacleTrack speedModel;
    public final TrackerListener listener;

    // List of all active, generated Body's.
    public final a_2<Body> activeItems;
    public boolean paused;
    public final a_2<TrackedPoint> trackedPoints;
    /**
     * Not set by the constructor, so it must be assigned, with a BodySource for every unit the
     * pattern weights, before onPatternReady runs.
     */
    public w<NameSource, BodySource> speedWeights;
    /**
     * Defaults to 0, and any value other than 1 multiplies found weights, so an unset scale turns
     * each found weight into 0.
     */
    public float speedScale;

    public PatternTracker(ObstacleTrack speedModel,
                          TrackerListener listener) {
        this.speedModel = speedModel;
        this.listener = listener;

        this.activeItems = new a_2<>();
        this.trackedPoints = new a_2<>();
        this.paused = false;
    }

    @Override
    public void onPatternReady(Pattern pattern) {
        paused = false;

        for (TrackedPoint p : trackedPoints) {
            NameSource id = p.unit;
            float weight = lookupSpeedWeight(pattern, this.speedScale, id);
            if (weight != -1) {
                activeItems.a(speedWeights.e(id).obtain());
            }
            p.speedWeight = weight;
            // Velocity restarts at zero for each new pattern, whatever the point had before.
            p.velocity = -0f;
        }
    }

    @Override
    public void onLevelReset() {
        this.paused = true;
    }

    /**
     * @return the pattern's weight for the given source scaled by speed,
     *         or -1 if the pattern has no weight for it.
     */
    public final float lookupSpeedWeight(Pattern pattern,
                                         float speed,
                                         NameSource id) {
        w<NameSource, Float> weights = pattern.speedWeights;
        int index = weights.i(id);
        float weight = index >= 0 ? weights.d[index] : -1f;
        // For example, weight 2 at speed 1.5 gives 3. A missing source stays -1 at any speed, and
        // a stored weight of exactly -1 reads the same as missing.
        return (weight != -1 && speed != 1f) ? (weight * speed) : weight;
    }

    public interface TrackerListener {

    }

    /**
     * One of the points being tracked down.
     */
    public static class TrackedPoint {

        public final NameSource unit;
        public float speedWeight;
        public float velocity;

        public TrackedPoint(NameSource unit, float speedWeight) {
            this.unit = unit;
            this.speedWeight = speedWeight;
            this.velocity = 0f;
        }
    }
}
