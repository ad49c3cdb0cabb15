// Stand-in for AppLovin MAX (com.applovin.mediation) (outside SDK, not served by any registry here).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MaxInterstitialAd {
    private final String adUnitId;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    /**
     * Sets ready without any listener call.
     */
    public void loadAd() {
        Log.i("Ads", "AppLovinMAX MaxInterstitialAd.loadAd " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        Log.i("Ads", "AppLovinMAX MaxInterstitialAd.showAd " + adUnitId);
        ready = false;
    }
}
