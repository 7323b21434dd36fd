// Stand-in for libGDX's AndroidFiles: Files (c.c.a.d_2) on the APK's assets and the app's files dir.
package c.c.a.o.a;

import android.content.res.AssetManager;

public class AndroidFiles extends c.c.a.d_2 {
    public AndroidFiles(AssetManager assets, AndroidApplication app, boolean useExternalFiles) {
        super(assets, app.getFilesDir());
    }
}
