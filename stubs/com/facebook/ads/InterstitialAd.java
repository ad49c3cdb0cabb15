// Stand-in for Facebook Audience Network (com.facebook.ads) (outside SDK, not served by any registry here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("Ads", "Facebook InterstitialAd.loadAd " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always loads here, unlike the real SDK.
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        Log.i("Ads", "Facebook InterstitialAd.show " + placementId);
        loaded = false;
        return true;
    }
}
