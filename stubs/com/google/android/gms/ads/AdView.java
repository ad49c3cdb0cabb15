// Stand-in for Google Mobile Ads (com.google.android.gms.ads) (outside SDK, not served by any registry here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/** An empty banner view. */
public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Fetches and shows nothing, unlike the real banner.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "AdMob AdView.loadAd " + adUnitId);
    }
}
