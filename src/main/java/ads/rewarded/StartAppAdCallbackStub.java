package ads.rewarded;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Custom basic implementation of StartAppAd events: load and error.
 */
public final class StartAppAdCallbackStub implements AdEventListener {

    /**
     * Loaded ads are not kept.
     */
    @Override
    public final void onReceiveAd(Ad ad) {}

    /**
     * Failures are not reported or retried.
     */
    @Override
    public final void onFailedToReceiveAd(Ad ad) {}

}
