// Stand-in for Google Mobile Ads (com.google.android.gms.ads), Ad Manager (outside SDK, not served by any registry here).
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    private AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, final AdManagerInterstitialAdLoadCallback callback) {
        Log.i("Ads", "AdManager AdManagerInterstitialAd.load " + adUnitId);
        final AdManagerInterstitialAd ad = new AdManagerInterstitialAd(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Loading always succeeds here; the real SDK can report failure.
                callback.onAdLoaded(ad);
            }
        });
    }

    @Override
    public void show(Activity activity) {
        Log.i("Ads", "AdManager AdManagerInterstitialAd.show " + adUnitId);
    }
}
