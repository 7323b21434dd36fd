/*
 * Failure callback for opening a snapshot; it logs the exception under the GPGS tag and does
 * nothing else.
 */
package app.playservices;

import android.util.Log;

public class SnapshotOpenFailListener implements c.d.b.b.l.e_2 {
	public SnapshotOpenFailListener(GooglePlayGamesService service) {
	}

	@Override
	public void c(Exception e) {
		Log.e("GPGS", "Error while opening Snapshot.", e);
	}
}
