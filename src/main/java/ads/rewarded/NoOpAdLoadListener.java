/*
 * Implements the AppLovin ad load listener with empty bodies, so both a received ad and any
 * failure code are discarded.
 */
package ads.rewarded;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Custom callback to handle ad loading.
 */
public final class NoOpAdLoadListener implements AppLovinAdLoadListener {

    @Override
    public final void adReceived(AppLovinAd appLovinAd) {}

    @Override
    public final void failedToReceiveAd(int errorCode) {}

}
