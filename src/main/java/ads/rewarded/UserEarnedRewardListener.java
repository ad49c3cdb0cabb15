package ads.rewarded;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Custom listener of the Google rewarded ad that marks the reward as granted.
 */
public final class UserEarnedRewardListener implements OnUserEarnedRewardListener {

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // This only sets the flag; the reward itself is not handed out here.
        RewardedAdManager.rewardGranted = true;
    }

}
