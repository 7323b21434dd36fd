/*
 * Maps IronSource rewarded-video callbacks onto the host controller's listener: a close calls
 * onUpdate, a granted reward calls onExit and a show failure calls onEnter. Each call is wrapped
 * in a Runnable and given to the same helper the interstitial bridge uses. The listener is
 * null-checked both before the Runnable is handed over and again when it runs.
 */
package ads.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedBridge implements RewardedVideoListener {
	public final AdController host;

	public RewardedBridge(AdController controller) {
		this.host = controller;
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoAdClosed() {
		if (host.listener != null) {
			c.b.c.a_2.a.d(new Runnable() {
				@Override
				public void run() {
					if (host.listener != null) host
						.listener.onUpdate();
				}
			});
		}
	}

	@Override
	public void onRewardedVideoAvailabilityChanged(final boolean b) {
	}

	@Override
	public void onRewardedVideoAdStarted() {
	}

	@Override
	public void onRewardedVideoAdEnded() {
	}

	@Override
	public void onRewardedVideoAdRewarded(final Placement placement) {
		// Only a granted reward reaches onExit. A video closed without a reward reaches only
		// onUpdate, through onRewardedVideoAdClosed.
		if (host.listener != null) {
			c.b.c.a_2.a.d(new Runnable() {
				@Override
				public void run() {
					if (host.listener != null) {
						c.b.c.a_2.a.i("DtP2", "IronSource on Rewarded Video Complete");
						host
							.listener.onExit();
					}
				}
			});
		}
	}

	@Override
	public void onRewardedVideoAdShowFailed(final IronSourceError error) {
		if (error != null)
			c.b.c.a_2.a.i("DtP2", "IronSource Failed to show Rewarded Video: " + error.getErrorMessage());

		// onEnter is called even when error is null, because only the log line depends on error.
		if (host.listener != null) {
			c.b.c.a_2.a.d(new Runnable() {
				@Override
				public void run() {
					if (host.listener != null) {
						c.b.c.a_2.a.i("DtP2", "IronSource on Rewarded Video Not complete");
						host.listener.onEnter();
					}
				}
			});
		}
	}

	@Override
	public void onRewardedVideoAdClicked(Placement placement) {
	}
}
