/*
 * Stores the result of a rewarded ad load in the shared static
 * RewardedAdManager.adManagerRewardedAd field. A success writes the ad and a failure writes null.
 */
package ads.rewarded;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Custom callback to handle the loading of rewarded ads.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        RewardedAdManager.adManagerRewardedAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The failure path overwrites any earlier ad, so the shared field reflects only the latest
        // load attempt.
        RewardedAdManager.adManagerRewardedAd = null;
    }

}
