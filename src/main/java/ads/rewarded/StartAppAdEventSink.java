package ads.rewarded;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Custom basic implementation of StartAppAd events: load and error.
 */
public final class StartAppAdEventSink implements AdEventListener {

    /**
     * Received ads are ignored; this only serves as the load listener.
     */
    @Override
    public final void onReceiveAd(Ad ad) {}

    /**
     * Failures are silently dropped.
     */
    @Override
    public final void onFailedToReceiveAd(Ad ad) {}

}
