/*
 * Handles the outcome of an Ad Manager interstitial load by writing the loaded ad, or null on
 * failure, into the shared static AdDisplay.adManagerInterstitialAd field. It logs each outcome
 * under the "Oscillator" tag.
 */
package ads.rewarded;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Custom callback for loading ad manager interstitial ads that stores the loaded ad.
 */
public final class AdManagerLoadLogger extends AdManagerInterstitialAdLoadCallback {

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd ad) {
        AdDisplay.adManagerInterstitialAd = ad;
        Log.i("Oscillator", "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("Oscillator", error.getMessage());
        // A failed load overwrites any ad stored earlier, so the shared field never keeps a stale
        // ad after this callback fires.
        AdDisplay.adManagerInterstitialAd = null;
    }

}
