/*
 * Completion callback for a silent sign-in task. On success it builds the service's clients
 * through onConnected before posting the notification, so they are set when
 * signInListener.onCommand is queued. On failure it sets the three clients to null, which makes
 * isSignedIn false, and posts onCancel. Both notifications go through c.b.c.a_2.a.d as Runnables
 * that read signInListener when they run and skip a null one.
 */
package app.playservices;

import android.util.Log;

import game.commands.Commands.Handler2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInSilentListener implements c.d.b.b.l.d_2<GoogleSignInAccount> {
	public final GooglePlayGamesService service;

	public SignInSilentListener(GooglePlayGamesService service) {
		this.service = service;
	}

	@Override
	public void a(c.d.b.b.l.i<GoogleSignInAccount> task) {
		if (task.n()) {
			Log.d("GPGS", "signInSilently(): success");
			service.onConnected(task.j());
			c.b.c.a_2.a.d(new Runnable() {
				@Override
				public void run() {
					Handler2 signInListener = SignInSilentListener.this.service.signInListener;
					if (signInListener != null) {
						signInListener.onCommand();
					}
				}
			});
		} else {
			Log.d("GPGS", "signInSilently(): failure", task.i());
			GooglePlayGamesService service = this.service;
			Log.d("GPGS", "onDisconnected()");
			service.achievementsClient = null;
			service.leaderboardsClient = null;
			service.snapshotsClient = null;
			c.b.c.a_2.a.d(new Runnable() {
				@Override
				public void run() {
					Handler2 signInListener = SignInSilentListener.this.service.signInListener;
					if (signInListener != null) {
						signInListener.onCancel();
					}
				}
			});
		}
	}
}
