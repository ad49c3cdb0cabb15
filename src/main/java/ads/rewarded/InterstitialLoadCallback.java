/*
 * Handles the outcome of a standard interstitial load by storing the ad in the shared static
 * AdDisplay.interstitialAd field, or null when loading fails. Both outcomes are logged under the
 * "Oscillator" tag.
 */
package ads.rewarded;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Custom callback for loading interstitial ads that stores the loaded ad.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        AdDisplay.interstitialAd = ad;
        Log.i("Oscillator", "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("Oscillator", error.getMessage());
        // Resetting to null on failure removes any earlier ad, so readers of the field never
        // receive an outdated one.
        AdDisplay.interstitialAd = null;
    }

}
