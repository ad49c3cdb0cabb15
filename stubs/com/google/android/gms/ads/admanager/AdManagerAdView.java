// Stand-in for Google Mobile Ads (com.google.android.gms.ads), Ad Manager (outside SDK, not served by any registry here).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/** An empty banner view. */
public class AdManagerAdView extends FrameLayout {
    private String adUnitId;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loads and shows nothing, unlike the real view.
     */
    public void loadAd(AdManagerAdRequest request) {
        Log.i("Ads", "AdManager AdManagerAdView.loadAd " + adUnitId);
    }
}
