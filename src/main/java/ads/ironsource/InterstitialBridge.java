/*
 * Handles IronSource interstitial callbacks and passes the close event on to the host controller's
 * listener. Only a close and a show failure do any work. A close also asks the SDK to load the
 * next interstitial, and a show failure only logs the SDK's error message.
 */
package ads.ironsource;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class InterstitialBridge implements InterstitialListener {
	public final AdController host;

	public InterstitialBridge(AdController varController) {
		host = varController;
	}

	public void onInterstitialAdReady() {
	}

	public void onInterstitialAdLoadFailed(IronSourceError error) {
	}

	public void onInterstitialAdOpened() {
	}

	public void onInterstitialAdClosed() {
		if (host.listener != null) {
			c.b.c.a_2.a.d(new Runnable() {
				public void run() {
					// The listener is checked again inside the runnable because the public field
					// can be set to null before the runnable runs.
					if (host.listener != null) host.listener.onUpdate();
				}
			});
		}
		// Loading again right after a close keeps an interstitial ready for the next show, whether
		// or not a listener is set.
		IronSource.loadInterstitial();
	}

	public void onInterstitialAdShowSucceeded() {
	}

	public void onInterstitialAdShowFailed(IronSourceError error) {
		if (error != null)
			c.b.c.a_2.a.i("DtP2", "IronSource Failed to show Interstitial: " + error.getErrorMessage());
	}

	public void onInterstitialAdClicked() {
	}
}
