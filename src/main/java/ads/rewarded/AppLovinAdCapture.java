package ads.rewarded;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Custom listener for AppLovin ad loading that stores the received ad.
 */
public final class AppLovinAdCapture implements AppLovinAdLoadListener {

    @Override
    public final void adReceived(AppLovinAd ad) {
        // Replaces the previous AppLovin ad in the shared slot.
        AdDisplay.appLovinAd = ad;
    }

    /**
     * On failure, any earlier stored ad stays in the slot.
     */
    @Override
    public final void failedToReceiveAd(int errorCode) {}

}
