/*
 * Failure callback that reports a leaderboard task's exception through showErrorDialog with the
 * leaderboards_exception text, as the inline listener in showLeaderboards does.
 */
package app.playservices;

import com.fennorio.dtp2.android.R;

public class LeaderboardsFailListener implements c.d.b.b.l.e_2 {
	public final GooglePlayGamesService service;

	public LeaderboardsFailListener(GooglePlayGamesService service) {
		this.service = service;
	}

	@Override
	public void c(final Exception e) {
		GooglePlayGamesService service = this.service;
		GooglePlayGamesService.showErrorDialog(service, e, service.activity.getString(R.string.leaderboards_exception));
	}
}
