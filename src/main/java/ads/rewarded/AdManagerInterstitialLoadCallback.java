/*
 * Receives the result of an Ad Manager interstitial load and stores it in the shared static
 * AdDisplay.adManagerInterstitialAd field, which the rest of the code reads to get the ad. Each
 * outcome is also logged under the "Oscillator" tag.
 */
package ads.rewarded;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Custom callback for loading ad manager interstitial ads that stores the loaded ad.
 */
public final class AdManagerInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd ad) {
        AdDisplay.adManagerInterstitialAd = ad;
        Log.i("Oscillator", "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("Oscillator", error.getMessage());
        // Clearing the field on failure drops any ad kept from an earlier load, so a reader finds
        // null rather than a stale ad.
        AdDisplay.adManagerInterstitialAd = null;
    }

}
