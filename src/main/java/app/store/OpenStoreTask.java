/*
 * A Runnable that opens a URL in the Google Play Store app and shows a toast when no activity can
 * handle it.
 */
package app.store;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class OpenStoreTask implements Runnable {
    public final StoreLauncher launcher;
    public final String url;

    public OpenStoreTask(StoreLauncher launcher, String url) {
        this.launcher = launcher;
        this.url = url;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Limiting the intent to the "com.android.vending" package means only that app may open
        // the URL, so a browser is never used as a fallback.
        intent.setPackage("com.android.vending");
        try {
            launcher.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // This runs when the Play Store app is missing or cannot resolve the intent.
            Toast.makeText(launcher.activity, "Google Play not available", Toast.LENGTH_LONG).show();
        }
    }
}
