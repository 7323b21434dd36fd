package app.analytics;

import c.c.a.v.w;
import game.prefs.PrefKeys;

/**
 * Logs an analytics event with its parameters.
 */
public interface AnalyticsTracker extends PrefKeys {
    void logEvent(String event, w<PrefKeys.Param, String> params);
}
