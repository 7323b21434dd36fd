/*
 * Final step of loading a cloud save. It dismisses the progress dialog if it is showing, whatever
 * the outcome. On success it posts a Runnable through c.b.c.a_2.a.d that replaces and persists the
 * save, reloads the game core and opens the world selection screen; a failed task is only logged.
 */
package app.playservices;

import android.app.ProgressDialog;

import app.game.DtP2Game;
import app.game.SaveManager;
import app.avatar2.ScreenType;

public class SnapshotLoadListener implements c.d.b.b.l.d_2<byte[]> {
	public final GooglePlayGamesService service;

	public SnapshotLoadListener(GooglePlayGamesService service) {
		this.service = service;
	}

	@Override
	public void a(c.d.b.b.l.i<byte[]> task) {
		GooglePlayGamesService service = this.service;
		ProgressDialog progressDialog = service.progressDialog;
		if (progressDialog != null && progressDialog.isShowing()) {
			service.progressDialog.dismiss();
			service.progressDialog = null;
		}
		if (task.n()) {
			final byte[] data = task.j();
			c.b.c.a_2.a.d(new Runnable() {
				@Override
				public void run() {
					DtP2Game game = (DtP2Game) SnapshotLoadListener.this.service.gameAccess;
					SaveManager saveManager = game.core.saveManager;
					try {
						// The bytes are decoded with the platform default charset, matching
						// getBytes() in SnapshotSaveListener; null data from SnapshotDataReader
						// makes new String throw, which lands in the catch below.
						saveManager.saveGame = saveManager.deserialize(new String(data));
						saveManager.persist();
					} catch (Exception e) {
						c.b.c.a_2.a.k("DtP2", "Error deserializing provided Save Game Data");
					}
					// The reload and screen switch run even after a deserialize error, with
					// whatever saveGame held before.
					game.core.reload();
					game.core.setScreen(ScreenType.WORLD_SELECTION_SCREEN);
				}
			});
		} else {
			c.b.c.a_2.a.k("DtP2", "Error Loading Snapshot");
		}
	}
}
