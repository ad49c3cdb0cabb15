// Stand-in for AppLovin SDK (com.applovin.sdk / com.applovin.adview) (outside SDK, not served by any registry here).
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    /**
     * Only logs here. The real dialog displays the ad.
     */
    public void showAndRender(AppLovinAd ad) {
        Log.i("Ads", "AppLovin AppLovinInterstitialAdDialog.showAndRender -");
    }
}
