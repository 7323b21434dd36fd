/*
 * Pairs an Activity with an ad unit id and holds a banner AdView that is assigned later.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

public class BannerAdHolder implements AdContainer {
    public final Activity activity;
    public final String adUnitId;
    /**
     * Stays null until something assigns it, which is why AdVisibilityTask checks for null first.
     */
    public AdView adView;

    public BannerAdHolder(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }
}
