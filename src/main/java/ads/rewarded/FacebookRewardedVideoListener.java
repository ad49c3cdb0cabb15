package ads.rewarded;

import static android.content.ContentValues.TAG;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Custom listener of the Facebook ad network that marks the reward as granted when the video completes.
 */
public final class FacebookRewardedVideoListener implements RewardedVideoAdListener {

    /**
     * A load or show error leaves rewardGranted as it was; nothing is retried here.
     */
    @Override
    public final void onError(Ad ad, AdError error) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d(TAG, "Rewarded video ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d(TAG, "Rewarded video ad impression logged!");
    }

    @Override
    public final void onRewardedVideoCompleted() {
        // The reward is granted on completion, not on close, so closing the video early leaves the
        // flag unset.
        RewardedAdManager.rewardGranted = true;
    }

    @Override
    public final void onRewardedVideoClosed() {
        Log.d(TAG, "Rewarded video ad closed!");
    }

}
