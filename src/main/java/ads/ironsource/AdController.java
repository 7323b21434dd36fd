/*
 * Holds the activity, the SDK app key and the listener that the ad bridge callbacks read and
 * notify.
 */
package ads.ironsource;

import android.app.Activity;

import game.callbacks.Hub;

public class AdController implements AdSource {
	public final Activity activity;
	public Hub.Listener listener;

	public String appKey;

	public AdController(Activity activity) {
		this.activity = activity;
	}
}
