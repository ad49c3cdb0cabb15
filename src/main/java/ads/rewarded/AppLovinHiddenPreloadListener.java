package ads.rewarded;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Custom listener of the AppLovin ad network that requests the next rewarded ad once the shown one closes.
 */
public final class AppLovinHiddenPreloadListener implements AppLovinAdDisplayListener {

    @Override
    public final void adDisplayed(AppLovinAd ad) {}

    @Override
    public final void adHidden(AppLovinAd ad) {
        // The next rewarded ad is requested on hide so that one is ready for the next show. No
        // load listener is given.
        RewardedAdManager.appLovinRewardedAd.preload(null);
    }

}
