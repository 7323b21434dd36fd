// Stand-in for libGDX's Files under its ProGuard name c.c.a.d_2: file handles on the Android assets (Internal)
// and the app's files dir (Local) or absolute paths. The backend's AndroidFiles extends it.
package c.c.a;

import android.content.res.AssetManager;
import java.io.File;

public class d_2 {
    public final AssetManager assets;
    public final File localDir;

    public d_2(AssetManager assets, File localDir) {
        this.assets = assets;
        this.localDir = localDir;
    }

    /** getFileHandle */
    public c.c.a.p.a_2 c(String path, a_2 type) {
        return new c.c.a.p.a_2(this, path, type);
    }

    public c.c.a.p.a_2 internal(String path) {
        return c(path, a_2.Internal);
    }

    /** FileType */
    public enum a_2 {
        Classpath, Internal, External, Absolute, Local
    }
}
