package ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import ads.rewarded.AdapterStatusLogger;

/**
 * Start-up initialisation of the Google Mobile Ads SDK; the adapters' states are logged when it
 * completes.
 */
public final class AdsHelper {

    /**
     * Call once at start-up; AdapterStatusLogger receives the SDK's completion report.
     */
    public static void initialize(Activity activity) {
        MobileAds.initialize(activity, new AdapterStatusLogger());
    }
}
