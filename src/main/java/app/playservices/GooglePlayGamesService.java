/*
 * Connects one Activity to Google Play Games. onConnected builds the achievements, leaderboards
 * and snapshots clients from a signed-in account, and isSignedIn is true only while an account is
 * stored and all three clients are non-null. Sign-out, a reconnect request and a failed silent
 * sign-in in SignInSilentListener set the clients back to null. After that, unlocks and score
 * submissions are skipped and each show method starts a sign-in intent instead. When signed in,
 * each show method runs a task whose result is an Intent launched for a result, and the resume
 * methods rerun them.
 */
package app.playservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.achievement.sync.AchievementId;
import app.achievement2.LevelKey;
import game.commands.Commands.Handler2;
import game.commands.Commands.Token;
import c.d.b.b.a.a.d.c.o;
import c.d.b.b.a.a.d.c.p;
import c.d.b.b.c.o.n;
import app.games.l;
import c.d.b.b.h.h.k;
import c.d.b.b.h.h.o0;
import c.d.b.b.l.e0;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.fennorio.dtp2.android.R;

import java.util.concurrent.Executor;

public class GooglePlayGamesService implements SignInResultListener {
	/**
	 * Request code used when launching both the achievements and the leaderboards Intents.
	 */
	private static final int RC_ACHIEVEMENT_UI = 5001;
	/**
	 * Request code used when showSavedGames launches the saved-games Intent.
	 */
	private static final int RC_SAVE_GAMES = 9009;

	public final Activity activity;
	/**
	 * Shared with SnapshotDataReader and SnapshotLoadListener, which dismiss it only while it is
	 * showing and then set this field to null.
	 */
	public ProgressDialog progressDialog = null;
	/**
	 * Never assigned in this class but dereferenced by startSignInIntent and signOut, so it must
	 * be set before either runs.
	 */
	public c.d.b.b.a.a.d.a_2 signInClient;
	/**
	 * The three clients below are built together in onConnected and set back to null together;
	 * isSignedIn requires all of them.
	 */
	public c.d.b.b.g.a_2 achievementsClient;
	public c.d.b.b.g.f leaderboardsClient;
	public l snapshotsClient;
	/**
	 * Cast to DtP2Game by the snapshot listeners to reach the save manager and progress tracker.
	 */
	public Token gameAccess;
	/**
	 * SignInSilentListener calls onCommand after a successful silent sign-in and onCancel after a
	 * failed one; a null listener is skipped.
	 */
	public Handler2 signInListener;

	public GooglePlayGamesService(Activity activity) {
		this.activity = activity;
	}

	public static void showErrorDialog(final GooglePlayGamesService service, final Exception e,
										String statusInfo) {
		// statusCode stays 0 unless e is a c.d.b.b.c.m.b_2, in which case its a.q value is used.
		int statusCode = 0;
		if (e instanceof c.d.b.b.c.m.b_2) {
			statusCode = ((c.d.b.b.c.m.b_2) e).a.q;
		}
		// The status_exception_error format receives statusInfo, statusCode and e; the dialog's
		// only button is a neutral OK with no listener, so it just closes the dialog.
		final String s = service.activity.getString(R.string.status_exception_error, statusInfo,
				statusCode, e);
		new AlertDialog.Builder(service.activity).setMessage(s)
				                                 .setNeutralButton(android.R.string.ok, null).show();
	}

	public boolean isSignedIn() {
		p signInStore = p.a(activity);
		GoogleSignInAccount account;
		synchronized (signInStore) {
			account = signInStore.c_4;
		}
		// A stored account alone is not enough: once the clients are cleared this returns false
		// even if the account is still present, so callers see a signed-out state.
		return account != null && snapshotsClient != null &&
			   achievementsClient != null && leaderboardsClient != null;
	}

	public final void onConnected(final GoogleSignInAccount googleSignInAccount) {
		Log.d("GPGS", "onConnected(): connected to Google APIs");
		app.common.api.Api.ClientKey<app.games.internal.GamesClientImpl> clientKey = app.games.Games.clientKey;
		n.i(googleSignInAccount, "GoogleSignInAccount must not be null");
		// All three clients take options built from the same account; snapshotsClient is assigned
		// last, and isSignedIn stays false until it is.
		achievementsClient = new c.d.b.b.h.h.p(activity, app.games.Games.createOptions(googleSignInAccount));
		n.i(googleSignInAccount, "GoogleSignInAccount must not be null");
		leaderboardsClient = new c.d.b.b.h.h.g(activity, app.games.Games.createOptions(googleSignInAccount));
		n.i(googleSignInAccount, "GoogleSignInAccount must not be null");
		snapshotsClient = new k(activity, app.games.Games.createOptions(googleSignInAccount));
	}

	public final void startSignInIntent(int requestType) {
		Activity activity = this.activity;
		c.d.b.b.a.a.d.a_2 signInClient = this.signInClient;
		Context context = signInClient.a;
		// implementation is counted from 1, so the index is one less. A value of 3 gives index 2
		// and the APPAUTH_SIGN_IN action, 4 gives index 3 and keeps the intent's own action, and
		// any other nonzero value gets NO_IMPL.
		int implementation = signInClient.f();
		int implementationIndex = implementation - 1;
		// A value of 0 reaches throw null, which raises a NullPointerException before any intent
		// is built.
		if (implementation == 0) {
			throw null;
		}
		// Pick the sign-in intent that matches the available sign-in implementation
		Intent intent;
		if (implementationIndex != 2) {
			if (implementationIndex != 3) {
				GoogleSignInOptions options = signInClient.d;
				o.a.a("getNoImplementationSignInIntent()");
				intent = o.a(context, options);
				intent.setAction("com.google.android.gms.auth.NO_IMPL");
			} else {
				intent = o.a(context, signInClient.d);
			}
		} else {
			GoogleSignInOptions options = signInClient.d;
			o.a.a("getFallbackSignInIntent()");
			intent = o.a(context, options);
			intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
		}
		// requestType passes through b.h.b.d_2.g before becoming the request code; the show
		// methods pass 2, 3 and 4.
		activity.startActivityForResult(intent, b.h.b.d_2.g(requestType));
	}

	/**
	 * Returns the string resource that holds the leaderboard id for the level. Each of the nine worlds
	 * has three boards and any other world throws. A known world with any other mode falls
	 * through to -1.
	 */
	public final int leaderboardNameRes(LevelKey levelKey) {
		// Normal, hard and impossible have boards; other modes have no leaderboard
		switch (levelKey.world) {
			case UPRISE:
				switch (levelKey.difficulty) {
					case NORMAL:
						return R.string.leaderboard_uprise_normal;
					case HARD:
						return R.string.leaderboard_uprise_hard;
					case IMPOSSIBLE:
						return R.string.leaderboard_uprise_impossible;
				}
				break;
			case DANCE_VIOLINS:
				switch (levelKey.difficulty) {
					case NORMAL:
						return R.string.leaderboard_dance_violins_normal;
					case HARD:
						return R.string.leaderboard_dance_violins_hard;
					case IMPOSSIBLE:
						return R.string.leaderboard_dance_violins_impossible;
				}
				break;
			case LIGHTSPEED:
				switch (levelKey.difficulty) {
					case NORMAL:
						return R.string.leaderboard_lightspeed_normal;
					case HARD:
						return R.string.leaderboard_lightspeed_hard;
					case IMPOSSIBLE:
						return R.string.leaderboard_lightspeed_impossible;
				}
				break;
			case MAZE_OF_MAYO:
				switch (levelKey.difficulty) {
					case NORMAL:
						return R.string.leaderboard_maze_of_mayo_normal;
					case HARD:
						return R.string.leaderboard_maze_of_mayo_hard;
					case IMPOSSIBLE:
						return R.string.leaderboard_maze_of_mayo_impossible;
				}
				break;
			case TECHNO_REACTOR:
				switch (levelKey.difficulty) {
					case NORMAL:
						return R.string.leaderboard_techno_reactor_normal;
					case HARD:
						return R.string.leaderboard_techno_reactor_hard;
					case IMPOSSIBLE:
						return R.string.leaderboard_techno_reactor_impossible;
				}
				break;
			case MILKY_WAYS:
				switch (levelKey.difficulty) {
					case NORMAL:
						return R.string.leaderboard_milky_ways_normal;
					case HARD:
						return R.string.leaderboard_milky_ways_hard;
					case IMPOSSIBLE:
						return R.string.leaderboard_milky_ways_impossible;
				}
				break;
			case STARSHIP_SHOWDOWN:
				switch (levelKey.difficulty) {
					case NORMAL:
						return R.string.leaderboard_starship_show_normal;
					case HARD:
						return R.string.leaderboard_starship_show_hard;
					case IMPOSSIBLE:
						return R.string.leaderboard_starship_show_impossible;
				}
				break;
			case CLUTTERFUNK:
				switch (levelKey.difficulty) {
					case NORMAL:
						return R.string.leaderboard_clutterfunk_ii_normal;
					case HARD:
						return R.string.leaderboard_clutterfunk_ii_hard;
					case IMPOSSIBLE:
						return R.string.leaderboard_clutterfunk_ii_impossible;
				}
				break;
			case DREAM_DASH:
				switch (levelKey.difficulty) {
					case NORMAL:
						return R.string.leaderboard_dream_dash_normal;
					case HARD:
						return R.string.leaderboard_dream_dash_hard;
					case IMPOSSIBLE:
						return R.string.leaderboard_dream_dash_impossible;
				}
				break;
			default:
				throw new IllegalArgumentException(
						"DefaultAndroidGamePlayService Unhandled leaderboard world " +
								levelKey.world +
								" and mode " + levelKey.difficulty);
		}
		// Reached only by a break, i.e. a listed world with a difficulty other than the three,
		// such as UPRISE with any other mode; submitScore treats -1 as no board.
		return -1;
	}

	public void signOut() {
		Log.d("GPGS", "signOut()");
		// isSignedIn also fails when only the clients were dropped, so in that case no sign-out
		// call reaches signInClient either.
		if (!isSignedIn()) {
			Log.w("GPGS", "signOut() called, but was not signed in!");
			return;
		}
		signInClient.e().b(activity,
				new SignOutListener());
	}

	public void unlockAchievement(AchievementId achievementId) {
		if (!isSignedIn()) {
			return;
		}
		// A boxed Integer so that null can mark an achievement with no mapping, which the check
		// below then skips.
		Integer id = null;
		switch (achievementId) {
			case COLLECTOR:
				id = R.string.achievement_collector;
				break;
			case AFICIONADO:
				id = R.string.achievement_aficionado;
				break;
			case CHAMELEON:
				id = R.string.achievement_chameleon;
				break;
			case FASHIONISTA:
				id = R.string.achievement_fashionista;
				break;
			case MEDALIST:
				id = R.string.achievement_medalist;
				break;
			case CHAMPION:
				id = R.string.achievement_champion;
				break;
			case UPRISE_MASTER:
				id = R.string.achievement_uprise_master;
				break;
			case DANCE_VIOLINS_MASTER:
				id = R.string.achievement_dance_violins_master;
				break;
			case LIGHTSPEED_MASTER:
				id = R.string.achievement_lightspeed_master;
				break;
			case MAZE_OF_MAYO_MASTER:
				id = R.string.achievement_maze_of_mayo_master;
				break;
			case TECHNO_REACTOR_MASTER:
				id = R.string.achievement_techno_reactor_master;
				break;
			case MILKY_WAYS_MASTER:
				id = R.string.achievement_milky_ways_master;
				break;
			case STARSHIP_SHOW_MASTER:
				id = R.string.achievement_starship_show_master;
				break;
			case CLUTTERFUNK_MASTER:
				id = R.string.achievement_clutterfunk_ii_master;
				break;
			case DREAM_DASH_MASTER:
				id = R.string.achievement_dream_dash_master;
				break;
			case SUPERHUMAN:
				id = R.string.achievement_superhuman;
				break;
			// An unmapped achievement is only logged, and no unlock request is sent.
			default:
				c.b.c.a_2.a.k("DtP2", "DefaultAndroidGamePlayService Unhandled achievement definition " + achievementId);
				break;
		}
		if (id != null) {
			c.d.b.b.g.a_2 achievementsClient = this.achievementsClient;
			// The resource is resolved to its string value, which o0 wraps; the request goes
			// through client.c with 1 and its returned task is not kept.
			String achievementName = activity.getString(id.intValue());
			c.d.b.b.c.m.c_2 client = (c.d.b.b.h.h.p) achievementsClient;
			o0 unlockCall = new o0(achievementName);
			c.d.b.b.c.m.n.p.a_2 builder = c.d.b.b.c.m.n.p.a();
			builder.a = new c.d.b.b.h.h.e_2(unlockCall);
			client.c(1, builder.a());
		}
	}

	public void submitScore(LevelKey levelKey, int score) {
		if (!isSignedIn()) {
			return;
		}
		c.d.b.b.g.f leaderboardsClient = this.leaderboardsClient;
		// Checked after isSignedIn, so a world outside the nine throws IllegalArgumentException
		// from leaderboardNameRes only when signed in, and it is not caught here.
		int leaderboardRes = leaderboardNameRes(levelKey);
		if (leaderboardRes == -1) {
			return;
		}
		String leaderboardName = activity.getString(leaderboardRes);
		((c.d.b.b.h.h.g) leaderboardsClient).f(new c.d.b.b.h.h.i(leaderboardName, score));
	}

	public void showAchievements() {
		if (!isSignedIn()) {
			// Signed out: start sign-in with request type 2 and return without showing anything.
			startSignInIntent(2);
			return;
		}
		c.d.b.b.c.m.c_2 client = (c.d.b.b.h.h.p) achievementsClient;
		c.d.b.b.c.m.n.n showCall = c.d.b.b.h.h.o.a;
		c.d.b.b.c.m.n.p.a_2 builder = c.d.b.b.c.m.n.p.a();
		builder.a = new c.d.b.b.h.h.e_2(showCall);
		// The task returned by client.c with 0 resolves to an Intent, which the success listener
		// below casts and launches.
		c.d.b.b.l.i task = client.c(0, builder.a());
		c.d.b.b.l.f onSuccess = new c.d.b.b.l.f() {
			@Override
			public void onSuccess(Object result) {
				Intent intent = (Intent) result;
				activity.startActivityForResult(intent, RC_ACHIEVEMENT_UI);
			}
		};
		// The success (e) and failure (d) listeners are both registered through e0 on the executor
		// c.d.b.b.l.k.a.
		e0 taskImpl = (e0) task;
		Executor executor = c.d.b.b.l.k.a;
		taskImpl.e(executor, onSuccess);
		taskImpl.d(executor, new c.d.b.b.l.e_2() {
			@Override
			public void c(final Exception e) {
				showErrorDialog(GooglePlayGamesService.this, e, activity.getString(R.string.achievements_exception));
			}
		});
	}

	public void showLeaderboards() {
		if (!isSignedIn()) {
			// Signed out: start sign-in with request type 3 instead.
			startSignInIntent(3);
			return;
		}
		c.d.b.b.l.i task = ((c.d.b.b.h.h.g) leaderboardsClient).e(c.d.b.b.h.h.f.a);
		c.d.b.b.l.f onSuccess = new c.d.b.b.l.f() {
			@Override
			public void onSuccess(Object result) {
				Intent intent = (Intent) result;
				activity.startActivityForResult(intent, RC_ACHIEVEMENT_UI);
			}
		};
		e0 taskImpl = (e0) task;
		Executor executor = c.d.b.b.l.k.a;
		taskImpl.e(executor, onSuccess);
		taskImpl.d(executor, new c.d.b.b.l.e_2() {
			@Override
			public void c(final Exception e) {
				showErrorDialog(GooglePlayGamesService.this, e, activity.getString(R.string.leaderboards_exception));
			}
		});
	}

	public void showSavedGames() {
		if (!isSignedIn()) {
			// Signed out: start sign-in with request type 4 instead.
			startSignInIntent(4);
			return;
		}
		c.d.b.b.l.i task = ((k) snapshotsClient).e(
				new c.d.b.b.h.h.l("Saved Games (games are saved automatically)", false, true, 5));
		c.d.b.b.l.f onSuccess = new c.d.b.b.l.f() {
			@Override
			public void onSuccess(Object result) {
				Intent intent = (Intent) result;
				activity.startActivityForResult(intent, RC_SAVE_GAMES);
			}
		};
		e0 taskImpl = (e0) task;
		taskImpl.e(c.d.b.b.l.k.a, onSuccess);
	}

	/**
	 * Play Games answered RECONNECT_REQUIRED: the session is gone, so the clients are dropped.
	 */
	public void onReconnectRequired() {
		Log.d("GPGS", "onDisconnected()");
		// After this isSignedIn is false, so the next show call starts sign-in, and unlocks and
		// scores are skipped.
		achievementsClient = null;
		leaderboardsClient = null;
		snapshotsClient = null;
	}

	/** After the sign-in that showAchievements started, shows the achievements. */
	public void resumeAchievements() {
		showAchievements();
	}

	/**
	 * Reruns showLeaderboards; if the user is still signed out, this starts sign-in again with
	 * request type 3.
	 */
	public void resumeLeaderboards() {
		showLeaderboards();
	}

	public void resumeSavedGames() {
		showSavedGames();
	}

	private class SignOutListener implements c.d.b.b.l.d_2<Void> {
		@Override
		public void a(c.d.b.b.l.i<Void> task) {
			// The outcome is only logged; the clients are cleared either way, so isSignedIn turns
			// false even if sign-out failed.
			boolean success = task.n();
			Log.d("GPGS", "signOut(): " + (success ? "success" : "failed"));
			Log.d("GPGS", "onDisconnected()");
			achievementsClient = null;
			leaderboardsClient = null;
			snapshotsClient = null;
		}
	}
}
