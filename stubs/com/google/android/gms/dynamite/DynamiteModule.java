// Stand-in for the Play services SDK's DynamiteModule: only what the first commit's copies call.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.dynamite.loader.VersionSource;

/**
 * A module's version is the integer meta-data named after it: in the application's manifest for the local
 * module, in Play services' for the remote one; 0 when there is none.
 */
public final class DynamiteModule {
    /** The remote version; checkForUpgrades changes nothing, installed manifests are read as they are. */
    public static int e(Context context, String moduleId, boolean checkForUpgrades) throws LoadingException {
        return version(context, "com.google.android.gms", moduleId);
    }

    /** The local version. */
    public static int a(Context context, String moduleId) {
        return version(context, context.getPackageName(), moduleId);
    }

    private static int version(Context context, String packageName, String moduleId) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            return metaData == null ? 0 : metaData.getInt(moduleId);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static class LoadingException extends Exception {
    }

    public interface VersionPolicy {
        SelectionResult selectModule(Context context, String moduleId, VersionSource source) throws LoadingException;

        /** selection: 0 no module, -1 the local one, 1 the remote one */
        class SelectionResult {
            public int localVersion;
            public int remoteVersion;
            public int selection;
        }
    }
}
