/*
 * Continuation that turns an opened snapshot task's result into raw bytes read from the snapshot
 * contents through k0().r0(). A read IOException is logged and dismisses and clears the service's
 * progress dialog if it is showing. The method then returns null instead of throwing.
 */
package app.playservices;

import android.app.ProgressDialog;
import android.util.Log;

import app.games.l;

import java.io.IOException;

public class SnapshotDataReader implements c.d.b.b.l.a_2<l.a_2<c.d.b.b.g.o.a_2>, byte[]> {
	public final GooglePlayGamesService service;

	public SnapshotDataReader(GooglePlayGamesService service) {
		this.service = service;
	}

	@Override
	public byte[] a(c.d.b.b.l.i<l.a_2<c.d.b.b.g.o.a_2>> task) throws Exception {
		c.d.b.b.g.o.a_2 snapshot = task.j().a();
		byte[] data;
		try {
			data = snapshot.k0().r0();
		} catch (IOException ioe) {
			data = null;
			GooglePlayGamesService service = this.service;
			ProgressDialog progressDialog = service.progressDialog;
			if (progressDialog != null && progressDialog.isShowing()) {
				service.progressDialog.dismiss();
				service.progressDialog = null;
			}
			Log.e("GPGS", "Error while reading Snapshot.", ioe);
		}
		return data;
	}
}
