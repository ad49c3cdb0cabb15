// Stand-in for AppLovin SDK (com.applovin.sdk / com.applovin.adview) (outside SDK, not served by any registry here).
package com.applovin.adview;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;

/** An empty banner view. */
public class AppLovinAdView extends FrameLayout {
    private final String zoneId;

    public AppLovinAdView(AppLovinAdSize adSize, String zoneId, Context context) {
        super(context);
        this.zoneId = zoneId;
    }

    /**
     * Only logs here. The real view fetches and shows a banner.
     */
    public void loadNextAd() {
        Log.i("Ads", "AppLovin AppLovinAdView.loadNextAd " + zoneId);
    }
}
