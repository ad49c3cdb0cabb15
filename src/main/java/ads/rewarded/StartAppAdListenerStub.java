package ads.rewarded;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Custom basic implementation of StartAppAd events: load and error.
 */
public final class StartAppAdListenerStub implements AdEventListener {

    /**
     * Received ads are not kept.
     */
    @Override
    public final void onReceiveAd(Ad ad) {}

    /**
     * Failures are ignored.
     */
    @Override
    public final void onFailedToReceiveAd(Ad ad) {}

}
