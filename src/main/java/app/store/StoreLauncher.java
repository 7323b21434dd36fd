/*
 * Builds the Play Store details URL for the app's own package and opens it on the UI thread
 * through OpenStoreTask.
 */
package app.store;

import android.app.Activity;

import game.markers.Marker;

public class StoreLauncher implements Marker {
    public final Activity activity;

    public StoreLauncher(Activity activity) {
        this.activity = activity;
    }

    public void openStore() {
        String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // runOnUiThread runs the task at once if the caller is already on the UI thread, and
        // otherwise queues it there.
        activity.runOnUiThread(new OpenStoreTask(this, url));
    }
}
