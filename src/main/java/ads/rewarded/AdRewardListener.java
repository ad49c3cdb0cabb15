package ads.rewarded;

import callbacks.RewardListener;

/**
 * Empty listener for the house rewarded ad; the reward itself comes through AdHelper.callback.
 */
public final class AdRewardListener implements RewardListener {

    /**
     * None of these callbacks grants or records anything; rewardGranted is set elsewhere.
     */
    @Override
    public final void onAdOpened() {}

    @Override
    public final void onAdClosed() {}

    @Override
    public final void onAdCompleted() {}

    @Override
    public final void onAdError() {}

}
