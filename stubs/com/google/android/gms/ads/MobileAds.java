// Stand-in for AdMob's MobileAds: holds the request configuration.
package com.google.android.gms.ads;

public final class MobileAds {
    private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /**
     * A null configuration is stored as given in this stub; the AdMob SDK rejects null.
     */
    public static void setRequestConfiguration(RequestConfiguration config) {
        configuration = config;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return configuration;
    }
}
