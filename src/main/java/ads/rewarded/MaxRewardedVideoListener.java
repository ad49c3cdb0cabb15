/*
 * Listens to AppLovin MAX rewarded ad events and marks the reward as earned through the shared
 * static RewardedAdManager.rewardGranted flag. Only video completion sets the flag. Load, display,
 * click, hide and failure events are all left empty.
 */
package ads.rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Custom listener of the AppLovin ad network that marks the reward as granted when the video completes.
 */
public final class MaxRewardedVideoListener implements MaxRewardedAdListener {

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // The grant is tied to video completion rather than to onUserRewarded. A completed video
        // sets the flag even if no reward callback follows.
        RewardedAdManager.rewardGranted = true;
    }

    /**
     * Left empty, so the reward amount and label passed in maxReward go unused.
     */
    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {}

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {}

    @Override
    public final void onAdLoaded(MaxAd maxAd) {}

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {}

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public final void onAdHidden(MaxAd maxAd) {}

    @Override
    public final void onAdClicked(MaxAd maxAd) {}

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}

}
