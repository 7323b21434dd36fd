// Stand-in for the ironSource SDK's IronSource: no network; ads load at once and show at once, calling the
// listeners in the SDK's order (interstitial: opened, show succeeded, closed; rewarded: opened, rewarded,
// closed).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedListener;
    private static boolean interstitialReady, rewardedAvailable;

    private IronSource() {
    }

    /**
     * Only a rewarded unit does anything: it becomes available at once, and only a listener
     * already set hears of it; the app key is ignored.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... units) {
        for (AD_UNIT unit : units) {
            if (unit == AD_UNIT.REWARDED_VIDEO && !rewardedAvailable) {
                rewardedAvailable = true;
                if (rewardedListener != null) rewardedListener.onRewardedVideoAvailabilityChanged(true);
            }
        }
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        if (interstitialListener != null) interstitialListener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        InterstitialListener l = interstitialListener;
        if (!interstitialReady) {
            if (l != null) l.onInterstitialAdShowFailed(new com.ironsource.mediationsdk.logger.IronSourceError(509, "No ads to show"));
            return;
        }
        interstitialReady = false;
        if (l == null) return;
        l.onInterstitialAdOpened();
        l.onInterstitialAdShowSucceeded();
        l.onInterstitialAdClosed();
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedAvailable;
    }

    public static void showRewardedVideo() {
        RewardedVideoListener l = rewardedListener;
        if (l == null) return;
        if (!rewardedAvailable) {
            l.onRewardedVideoAdShowFailed(new com.ironsource.mediationsdk.logger.IronSourceError(509, "No ads to show"));
            return;
        }
        // Availability stays true after a show, whereas the SDK reports no video until another one
        // loads.
        l.onRewardedVideoAdOpened();
        l.onRewardedVideoAdRewarded(new Placement("DefaultRewardedVideo"));
        l.onRewardedVideoAdClosed();
    }
}
