package ads.rewarded;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

/**
 * Custom listener of the AppLovin ad network that marks the reward as granted once it is verified.
 */
public final class AppLovinRewardVerifiedListener implements AppLovinAdRewardListener {

    @Override
    public final void userRewardVerified(AppLovinAd appLovinAd, Map map) {
        // Only a verified reward sets the flag. Over-quota, rejection and failed validation leave
        // it as it was.
        RewardedAdManager.rewardGranted = true;
    }

    @Override
    public final void userOverQuota(AppLovinAd appLovinAd, Map map) {}

    @Override
    public final void userRewardRejected(AppLovinAd appLovinAd, Map map) {}

    @Override
    public final void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {}

}
