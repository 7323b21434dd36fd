// Stand-in for androidx.core's FileProvider: builds content://<authority>/<root name>/<path> uris for files
// under the roots named in the provider's android.support.FILE_PROVIDER_PATHS meta-data. It serves no data.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return a(context, authority).b(file);
    }

    /** getPathStrategy: reads the roots from the provider's meta-data */
    public static PathStrategy a(Context context, String authority) {
        // Rereads the meta-data on each call, where the library caches one strategy per authority.
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        PathStrategy strategy = new PathStrategy(authority);
        try (XmlResourceParser in = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            if (in == null) throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            for (int type; (type = in.next()) != XmlResourceParser.END_DOCUMENT; ) {
                if (type != XmlResourceParser.START_TAG) continue;
                String tag = in.getName(), name = in.getAttributeValue(null, "name"), path = in.getAttributeValue(null, "path");
                // External roots such as external-path, which the library maps, are skipped here.
                File root = "files-path".equals(tag) ? context.getFilesDir() : "cache-path".equals(tag) ? context.getCacheDir()
                        : "root-path".equals(tag) ? new File("/") : null;
                if (root != null && name != null) strategy.roots.put(name, path != null ? new File(root, path) : root);
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    public static class PathStrategy {
        final String authority;
        final Map<String, File> roots = new HashMap<>();

        PathStrategy(String authority) {
            this.authority = authority;
        }

        /** getUriForFile */
        public Uri b(File file) {
            // Uses absolute paths, not canonical ones as in the library, so symbolic links and ..
            // are not resolved.
            String path = file.getAbsolutePath();
            Map.Entry<String, File> best = null;
            for (Map.Entry<String, File> root : roots.entrySet()) {
                String rootPath = root.getValue().getAbsolutePath();
                if ((path.equals(rootPath) || path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/"))
                        && (best == null || rootPath.length() > best.getValue().getAbsolutePath().length())) best = root;
            }
            if (best == null) throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            String rootPath = best.getValue().getAbsolutePath();
            String relative = path.substring(Math.min(path.length(), rootPath.endsWith("/") ? rootPath.length() : rootPath.length() + 1));
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(best.getKey()) + '/' + Uri.encode(relative, "/")).build();
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Answers null, where the library answers a cursor of display name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing, unlike the library, which deletes the file.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
