/*
 * Implements the AppLovin ad load listener with empty bodies, so a load that uses it discards both
 * the received ad and any error code.
 */
package ads.rewarded;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Empty AppLovin ad load listener.
 */
public final class AppLovinNoOpLoadListener implements AppLovinAdLoadListener {

    @Override
    public final void adReceived(AppLovinAd ad) {}

    @Override
    public final void failedToReceiveAd(int errorCode) {}

}
