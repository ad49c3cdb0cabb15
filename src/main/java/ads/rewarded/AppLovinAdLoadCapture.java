package ads.rewarded;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Custom listener for AppLovin ad loading that stores the received ad.
 */
public final class AppLovinAdLoadCapture implements AppLovinAdLoadListener {

    @Override
    public final void adReceived(AppLovinAd ad) {
        // Overwrites the shared slot, so only the most recent ad stays available.
        AdDisplay.appLovinAd = ad;
    }

    /**
     * A failure leaves any earlier stored ad in place.
     */
    @Override
    public final void failedToReceiveAd(int errorCode) {}

}
