package game.prefs;

import app.analytics.AnalyticsTracker;
import c.c.a.v.w;

public class Preferences {
    public final AnalyticsTracker tracker;
    /**
     * String values indexed by PrefKeys.Param; the map starts empty.
     */
    public final w<PrefKeys.Param, String> params = new w<>();

    public Preferences(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }
}
