/*
 * Version policy that favours the local module: it reads the local version first and asks for
 * upgrade checks only when the local version is 0. The result records both versions and a
 * selection code.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalFirstModuleLoader implements DynamiteModule.VersionPolicy {

    @Override
    public final SelectionResult selectModule(Context context, String moduleId, VersionSource dynamite) throws DynamiteModule.LoadingException {
        SelectionResult selectionResult = new SelectionResult();
        selectionResult.localVersion = dynamite.getLocalVersion(context, moduleId);

        int remoteVersion = 0;
        // With a nonzero local version the remote lookup passes false for checkForUpgrades; with
        // local 0 it passes true.
        if (selectionResult.localVersion != 0) {
            remoteVersion = dynamite.getRemoteVersion(context, moduleId, false);
            selectionResult.remoteVersion = remoteVersion;
        } else {
            remoteVersion = dynamite.getRemoteVersion(context, moduleId, true);
            selectionResult.remoteVersion = remoteVersion;
        }
        int localVersion = selectionResult.localVersion;
        // 0 selects no module, -1 the local one and 1 the remote one
        if (localVersion == 0 && remoteVersion == 0) {
            selectionResult.selection = 0;
        } else if (localVersion >= remoteVersion) {
            selectionResult.selection = -1;
        } else {
            selectionResult.selection = 1;
        }
        return selectionResult;
    }
}
