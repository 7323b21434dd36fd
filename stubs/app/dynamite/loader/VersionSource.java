// Stand-in for the Play services SDK's source of dynamite module versions: only what the first commit's copies call.
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public interface VersionSource {
    int getRemoteVersion(Context context, String moduleId, boolean checkForUpgrades) throws DynamiteModule.LoadingException;

    int getLocalVersion(Context context, String moduleId);
}
