/*
 * Handles AppLovin MAX rewarded ad events by setting the shared static
 * RewardedAdManager.rewardGranted flag when a rewarded video completes. Every other event,
 * including load failures and onUserRewarded, is handled with an empty body.
 */
package ads.rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Custom listener of the AppLovinAdNetwork to handle the AppLovinAdNetwork: VideoCompletion.
 */
public final class MaxRewardedVideoTracker implements MaxRewardedAdListener {

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // Setting the flag is the only state change. It stays true until code elsewhere resets it,
        // because nothing here clears it.
        RewardedAdManager.rewardGranted = true;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {}

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public final void onAdHidden(MaxAd maxAd) {}

    @Override
    public final void onAdClicked(MaxAd maxAd) {}

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {}

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {}

    /**
     * Ignored, so the grant depends solely on video completion and not on the reward object.
     */
    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {}

}
