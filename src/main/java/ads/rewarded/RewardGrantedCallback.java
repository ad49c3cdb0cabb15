package ads.rewarded;

import callbacks.AdCallback;

/**
 * Callback for the house rewarded ad that marks the reward as granted.
 */
public final class RewardGrantedCallback implements AdCallback {

    @Override
    public final void onRewardGranted() {
        // Dismissal alone grants nothing; only this callback sets the flag.
        RewardedAdManager.rewardGranted = true;
    }

    @Override
    public final void onAdDismissed() {}

}
