/*
 * Listens to ironSource rewarded video events and reacts to only one of them. When a reward is
 * granted it sets the shared static RewardedAdManager.rewardGranted flag. Every other event has an
 * empty body.
 */
package ads.rewarded;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSourceRewardListener implements RewardedVideoListener {

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // Only this callback changes state. The flag is set but never reset here, so whatever
        // reads it must clear it before the next ad.
        RewardedAdManager.rewardGranted = true;
    }

    @Override
    public final void onRewardedVideoAdEnded() {}

    @Override
    public final void onRewardedVideoAdStarted() {}

    @Override
    public final void onRewardedVideoAdOpened() {}

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {}

    @Override
    public final void onRewardedVideoAdClosed() {}

    /**
     * Availability changes are ignored, so this listener gives no signal for whether a video is
     * ready to show.
     */
    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {}

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {}

}
