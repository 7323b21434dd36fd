package app.analytics;

import game.prefs.PrefKeys;

/**
 * Adds no members beyond those it inherits from PrefKeys.
 */
public interface AnalyticsTracker extends PrefKeys {
}
