/*
 * Saves the game screen as a PNG in the app's private files directory and opens the system share
 * chooser with that image and the given text. The image reaches the receiving app through a
 * FileProvider content URI. If any step throws, the user sees a short toast instead of the
 * chooser.
 */
package ads.sharing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import c.c.a.d_2;
import app.game.util.GameUtils;
import game.effects.Effect;

import java.io.File;

public class ScreenshotSharer implements Effect {
    public final Activity activity;

    public ScreenshotSharer(Activity activity) {
        this.activity = activity;
    }

    public final void shareScreenshot(String text) {
        try {
            String baseLocation = "screenshots";
            File fileLocation = new File(activity.getFilesDir(), baseLocation);
            File screenshotFile = new File(fileLocation, "screenshot.png");
            // The URI is built for the fixed path before the screenshot is written, so every share
            // reuses and overwrites the same screenshot.png. The authority string must match the
            // provider declared for the app.
            Uri fileUri = FileProvider.a(activity, "com.fennorio.dtp2.android.fileprovider").b(screenshotFile);
            GameUtils.takeScreenshot(c.b.c.a_2.e.c(screenshotFile.getAbsolutePath(), d_2.a_2.Absolute));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Dash till Puff 2");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // Without this read grant the receiving app could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, "Dash till Puff 2 - Share Via"));
        } catch (Exception e) {
            // The toast is pushed onto the UI thread because this method does not know which
            // thread called it.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(activity, "Unable to take screenshot at this time.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
