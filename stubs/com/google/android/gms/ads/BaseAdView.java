// Stand-in for AdMob's BaseAdView: a plain View that shows no ad; it keeps its size, unit and last request.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class BaseAdView extends View {
    public AdSize adSize;
    public String adUnitId;
    public AdRequest lastRequest;
    public boolean paused, destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        lastRequest = request;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
