// Stand-in for Google Mobile Ads (com.google.android.gms.ads) (outside SDK, not served by any registry here).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    protected final String adUnitId;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        Log.i("Ads", "AdMob InterstitialAd.load " + adUnitId);
        final InterstitialAd ad = new InterstitialAd(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Never fails here, unlike the real SDK.
                callback.onAdLoaded(ad);
            }
        });
    }

    public void show(Activity activity) {
        Log.i("Ads", "AdMob InterstitialAd.show " + adUnitId);
    }
}
