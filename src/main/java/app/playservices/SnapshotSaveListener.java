/*
 * Completion callback for opening a snapshot to write the current save into. If the open succeeded
 * and result.b is null, it posts a Runnable that serializes the save, overwrites the snapshot
 * contents in place and commits them with the play time as metadata. It then logs the commit's
 * outcome. A non-null result.b is logged as a save conflict and a failed open as a creation error;
 * neither case writes anything.
 */
package app.playservices;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.game.DtP2Game;
import c.d.b.b.c.o.n;
import app.games.l;
import games.internal.GamesLog;
import c.d.b.b.h.h.k;
import c.d.b.b.h.h.m;

import com.fennorio.dtp2.android.R;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class SnapshotSaveListener implements c.d.b.b.l.d_2<l.a_2<c.d.b.b.g.o.a_2>> {
	public final GooglePlayGamesService service;

	public SnapshotSaveListener(GooglePlayGamesService service) {
		this.service = service;
	}

	@Override
	public void a(final c.d.b.b.l.i<l.a_2<c.d.b.b.g.o.a_2>> task) {
		if (task.n()) {
			l.a_2<c.d.b.b.g.o.a_2> result = task.j();
			if (result.b == null) {
				final c.d.b.b.g.o.a_2 snap = result.a();
				c.b.c.a_2.a.d(new Runnable() {
					@Override
					public void run() {
						final GooglePlayGamesService service = SnapshotSaveListener.this.service;
						// Save data and play time are read when the Runnable runs, not when the
						// open completed.
						byte[] saveData = ((DtP2Game) service.gameAccess).core.saveManager.serialize().getBytes();
						long playedTime = ((DtP2Game) service.gameAccess).core.progressTracker.getPlayTime();
						// Overwrite the snapshot contents with the current save data
						c.d.b.b.g.o.c_2 contents = snap.k0();
						int length = saveData.length;
						n.k(!contents.q0(), "Must provide a previously opened SnapshotContents");
						synchronized (c.d.b.b.g.o.c_2.a) {
							ParcelFileDescriptor descriptor = contents.b.a;
							FileOutputStream stream = new FileOutputStream(descriptor.getFileDescriptor());
							OutputStream bufferedStream = new BufferedOutputStream(stream);
							try {
								FileChannel channel = stream.getChannel();
								// Rewinding to 0 and truncating to the new length make the file
								// hold exactly saveData; otherwise a 500-byte save over an
								// 800-byte one would leave the last 300 old bytes behind.
								channel.position(0);
								bufferedStream.write(saveData, 0, length);
								channel.truncate(saveData.length);
								bufferedStream.flush();
							} catch (IOException e) {
								c.d.b.b.c.o.h logger = GamesLog.logger;
								String logTag = GamesLog.formatTag("SnapshotContentsEntity");
								if (logger.a(4)) {
									Log.i(logTag, "Failed to write snapshot data", e);
								}
							}
						}
						// Only playedTime is given in the metadata change; the other four
						// arguments are null.
						c.d.b.b.g.o.g metadataChange = new c.d.b.b.g.o.g(null, playedTime, null, null, null);
						((k) service.snapshotsClient).f(new m(snap, metadataChange)).c(new c.d.b.b.l.d_2<c.d.b.b.g.o.e_2>() {
							@Override
							public void a(c.d.b.b.l.i<c.d.b.b.g.o.e_2> commitTask) {
								if (commitTask.n()) {
									c.b.c.a_2.a.i("DtP2", service.activity.getString(R.string.save_game_success));
								} else {
									c.b.c.a_2.a.k("DtP2", service.activity.getString(R.string.save_game_error));
								}
							}
						});
					}
				});
			} else {
				c.b.c.a_2.a.k("DtP2", "Conflict saving game");
				c.b.c.a_2.a.k("DtP2", "Save game conflict. " + service.activity.getString(R.string.save_game_error));
			}
		} else {
			c.b.c.a_2.a.k("DtP2", "Error Creating Snapshot");
		}
	}
}
