package callbacks;

/**
 * Events of a house rewarded ad, as app.ads.AdHelper passes them on to RewardedAdManager.
 */
public interface RewardListener {
    void onAdOpened();

    void onAdClosed();

    /**
     * Completion is reported separately from closing.
     */
    void onAdCompleted();

    void onAdError();
}
