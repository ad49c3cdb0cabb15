package callbacks;

/**
 * Outcome of showing a house rewarded ad: the reward was earned, or the ad went away without one.
 */
public interface AdCallback {
    /**
     * Called when the reward is earned; dismissal is reported on its own.
     */
    void onRewardGranted();

    void onAdDismissed();
}
