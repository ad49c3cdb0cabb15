// Stand-in for the house-ad SDK that app/ads/AdHelper calls (obfuscated package x2) (outside SDK, not served by any registry here).
package x2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import u2.AdData;
import w2.InterstitialListener;

public class InterstitialAd2 {
    public InterstitialListener listener;
    private final String adUnit;

    public InterstitialAd2(Activity activity, String adUnit) {
        this.adUnit = adUnit;
    }

    public void load() {
        Log.i("Ads", "HouseAds InterstitialAd2.load " + adUnit);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdData.loaded();
                if (listener != null) listener.onInterstitialAdLoaded();
            }
        });
    }

    public void show() {
        Log.i("Ads", "HouseAds InterstitialAd2.show " + adUnit);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onInterstitialAdClosed();
            }
        });
    }
}
