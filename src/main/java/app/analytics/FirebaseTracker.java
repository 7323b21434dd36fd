/*
 * Sends analytics events to Firebase by copying every parameter pair into a Bundle keyed by each
 * Param's label. The analytics field is not set by the constructor.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import game.prefs.PrefKeys;

import c.c.a.v.w;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseTracker implements AnalyticsTracker {
    public final Activity activity;
    /**
     * Must be assigned before logEvent is called, because logEvent uses it without a null check.
     */
    public FirebaseAnalytics analytics;

    public FirebaseTracker(Activity activity) {
        this.activity = activity;
    }

    public final void logEvent(String event, w<PrefKeys.Param, String> params) {
        Bundle bundle = new Bundle();

        w.a_2 it = params.g_3();
        // Each value is stored as a string. A repeated label overwrites the earlier value in the
        // bundle.
        while(it.hasNext()) {
            w.b_2 next = it.next();
            bundle.putString(((PrefKeys.Param) next.a).label, (String) next.b);
        }

        analytics.b.b(null, event, bundle, false, true, null);
    }
}
