// Stand-in for AppLovin MAX (com.applovin.mediation) (outside SDK, not served by any registry here).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/** An empty banner view. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs here. The real view loads a banner.
     */
    public void loadAd() {
        Log.i("Ads", "AppLovinMAX MaxAdView.loadAd " + adUnitId);
    }
}
