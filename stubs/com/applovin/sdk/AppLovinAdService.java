// Stand-in for AppLovin SDK (com.applovin.sdk / com.applovin.adview) (outside SDK, not served by any registry here).
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinAdService {
    /**
     * Always delivers an ad here. The real service can fail.
     */
    public void loadNextAdForZoneId(String zoneId, final AppLovinAdLoadListener listener) {
        Log.i("Ads", "AppLovin AppLovinAdService.loadNextAdForZoneId " + zoneId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.adReceived(new AppLovinAd() {
                });
            }
        });
    }
}
