/*
 * Implements the StartApp ad event listener with empty bodies, so both a received ad and a failed
 * load are ignored.
 */
package ads.rewarded;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Custom listener to handle StartAppAd loading.
 */
public final class StartAppAdReceiver implements AdEventListener {

    @Override
    public final void onReceiveAd(Ad ad) {}

    @Override
    public final void onFailedToReceiveAd(Ad ad) {}

}
