/*
 * Stores the result of a standard interstitial load in the shared static AdDisplay.interstitialAd
 * field: the loaded ad on success, null on failure. Each outcome is logged under the "Oscillator"
 * tag.
 */
package ads.rewarded;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Custom callback for loading interstitial ads that stores the loaded ad.
 */
public final class InterstitialLoadLogger extends InterstitialAdLoadCallback {

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        AdDisplay.interstitialAd = ad;
        Log.i("Oscillator", "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("Oscillator", error.getMessage());
        // A failure replaces whatever ad was stored before, so the shared field holds null until a
        // later load succeeds.
        AdDisplay.interstitialAd = null;
    }

}
