/*
 * A Runnable that shows or hides the holder's banner AdView and can also request a new ad when
 * showing it. Nothing happens if the holder has no AdView yet.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

public class AdVisibilityTask implements Runnable {
    public final BannerAdHolder adHolder;
    public final boolean visible;
    public final boolean loadAd;

    public AdVisibilityTask(BannerAdHolder holder, boolean visible, boolean loadAd) {
        this.adHolder = holder;
        this.visible = visible;
        this.loadAd = loadAd;
    }

    @Override
    public void run() {
        // Showing enables the view and makes it VISIBLE. Hiding disables it and uses GONE, so the
        // view also gives up its layout space.
        if (visible) {
            if (adHolder.adView != null) {
                adHolder.adView.setEnabled(true);
                adHolder.adView.setVisibility(View.VISIBLE);

                // A new AdRequest is sent only on the show path, and only when loadAd is true.
                if (loadAd) {
                    adHolder.adView.loadAd(new AdRequest.Builder().build());
                }
            }
        } else {
            if (adHolder.adView != null) {
                adHolder.adView.setEnabled(false);
                adHolder.adView.setVisibility(View.GONE);
            }
        }
    }
}
