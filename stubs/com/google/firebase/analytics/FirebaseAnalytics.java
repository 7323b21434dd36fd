// Stand-in for Firebase Analytics: no network; an event is logged through android.util.Log. b is the
// measurement proxy that the inlined logEvent calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Measurement b = new Measurement();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public static final class Measurement {
        /** logEventInternal(origin, name, params, ...) */
        public void b(String origin, String name, Bundle params, boolean a, boolean b, Long timestamp) {
            Log.i("FA", "Logging event: " + name + " " + (params != null ? params.toString() : "{}"));
        }
    }
}
