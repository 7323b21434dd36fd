/*
 * Version policy that favours the remote module: it always queries the remote version with upgrade
 * checks on, and it picks remote when the two versions are equal.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFirstModuleLoader implements DynamiteModule.VersionPolicy {

    @Override
    public final SelectionResult selectModule(Context context, String moduleId, VersionSource dynamite) throws DynamiteModule.LoadingException {
        SelectionResult selectionResult = new SelectionResult();
        selectionResult.localVersion = dynamite.getLocalVersion(context, moduleId);
        selectionResult.remoteVersion = dynamite.getRemoteVersion(context, moduleId, true);
        int localVersion = selectionResult.localVersion;
        int remoteVersion = selectionResult.remoteVersion;
        // 0 selects no module, -1 the local one and 1 the remote one
        if (localVersion == 0 && remoteVersion == 0) {
            selectionResult.selection = 0;
        } else if (remoteVersion >= localVersion) {
            selectionResult.selection = 1;
        } else {
            selectionResult.selection = -1;
        }
        return selectionResult;
    }
}
