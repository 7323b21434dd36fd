// Stand-in for libGDX's AndroidNet: openURI starts an ACTION_VIEW intent; no network.
package c.c.a.o.a;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Net;

/**
 * Opens a URI through an ACTION_VIEW intent and gives false when no activity handles it.
 */
public class AndroidNet implements Net {
    public final AndroidApplication app;

    public AndroidNet(AndroidApplication app, AndroidApplicationConfiguration config) {
        this.app = app;
    }

    /** openURI */
    @Override
    public boolean a(String uri) {
        try {
            app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
