/*
 * Implements VersionSource by passing each call, with its arguments unchanged, to static
 * DynamiteModule methods. A DynamiteModule.LoadingException from the remote lookup passes straight
 * to the caller.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * A dynamite source that queries the DynamiteModule static methods.
 */
public final class DynamiteVersionSource implements VersionSource {
    @Override
    public final int getRemoteVersion(Context context, String moduleId, boolean checkForUpgrades) throws DynamiteModule.LoadingException {
        return DynamiteModule.e(context, moduleId, checkForUpgrades);
    }

    @Override
    public final int getLocalVersion(Context context, String moduleId) {
        return DynamiteModule.a(context, moduleId);
    }
}
