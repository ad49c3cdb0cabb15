package ads.rewarded;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Custom listener of the StartApp ad network that marks the reward as granted when the video completes.
 */
public final class StartAppVideoRewardListener implements VideoListener {

    @Override
    public final void onVideoCompleted() {
        // The flag is set only when the video plays to the end.
        RewardedAdManager.rewardGranted = true;
    }

}
