/*
 * Reads the app's version name from the package manager once, at construction. If the package
 * lookup fails, it stores "Unknown" instead.
 */
package app.version;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import game.hooks.Hook;

public class VersionInfo implements Hook {
	public String versionName;

	public VersionInfo(Activity activity) {
		try {
			PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			versionName = "Unknown";
		}
	}
}
