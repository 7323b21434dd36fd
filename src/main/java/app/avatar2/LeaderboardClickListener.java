/*
 * Opens the leaderboard for the level just played through the Google Play Games service when the
 * results panel's leaderboard button fires a change event. Nothing happens when the panel has no
 * listener. Otherwise it plays the click effect through the owner's adManager and then takes one
 * of two paths: if the player is not signed in, it starts the sign-in flow; if they are, it looks
 * up the leaderboard id for owner.sessionData, requests it, and attaches success and failure
 * listeners to the returned task. The listener must be a ProfileRef, or the cast throws
 * ClassCastException.
 */
package app.avatar2;

import app.achievement.sync.AchievementSync;
import app.achievement2.LevelKey;
import app.playservices.GooglePlayGamesService;
import app.playservices.LeaderboardsFailListener;
import app.playservices.SignInSuccessHandler;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import java.util.concurrent.Executor;

/** Shows leaderboards */
public class LeaderboardClickListener extends ChangeListener {
	public final ResultsPanel panel;

	public LeaderboardClickListener (ResultsPanel panel) {
		this.panel = panel;
	}

	@Override
	public void changed (ChangeEvent event, Actor actor) {
		ResultsPanel.ResultsListener listener = panel.listener;
		if (listener != null) {
			((ProfileRef)listener).owner.adManager.playEffect();

			GameplayScreen owner = ((ProfileRef)listener).owner;
			AchievementSync settings = owner.settings;
			LevelKey level = owner.sessionData;
			// settings.platform is cast to GooglePlayGamesService, so any other platform object
			// throws ClassCastException before the sign-in check.
			GooglePlayGamesService service = (GooglePlayGamesService)settings.platform;
			if (!service.isSignedIn()) {
				// not signed in yet, so sign in first
				service.startSignInIntent(3);
			} else {
				c.d.b.b.g.f leaderboardsClient = service.leaderboardsClient;
				// The leaderboard id is a string resource chosen from the level held in
				// owner.sessionData; a practice run has none.
				int leaderboardRes = service.leaderboardNameRes(level);
				// A result of -1 returns before any request is built, so no task is created and no
				// listeners are attached.
				if (leaderboardRes == -1) {
					return;
				}
				String leaderboardId = service.activity.getString(leaderboardRes);
				// The request carries the resolved id plus two -1 arguments, and e returns the
				// task that the listeners below attach to.
				c.d.b.b.l.i task = ((c.d.b.b.h.h.g)leaderboardsClient).e(new c.d.b.b.h.h.h(leaderboardId, -1, -1));
				SignInSuccessHandler onSuccess = new SignInSuccessHandler(service);
				c.d.b.b.l.e0 taskImpl = (c.d.b.b.l.e0)task;
				Executor mainThread = c.d.b.b.l.k.a;
				// Both listeners are built around the same service and run on the same Executor;
				// the success handler is attached before the failure listener.
				taskImpl.e(mainThread, onSuccess);
				taskImpl.d(mainThread, new LeaderboardsFailListener(service));
			}
		}
	}
}
