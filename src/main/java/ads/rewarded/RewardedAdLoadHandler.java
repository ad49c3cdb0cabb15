/*
 * Stores the outcome of a rewarded ad load in the shared static
 * RewardedAdManager.adManagerRewardedAd field: the loaded ad on success, null on failure.
 */
package ads.rewarded;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Custom listener to handle the loading of rewarded ads.
 */
public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAdManager.adManagerRewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Writing null on failure removes any previously loaded rewarded ad, so readers find no
        // ad.
        RewardedAdManager.adManagerRewardedAd = null;
    }

}
