// Stand-in for Facebook Audience Network (com.facebook.ads) (outside SDK, not served by any registry here).
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/** An empty banner view. */
public class AdView extends FrameLayout {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /**
     * Only logs here. The real view loads a banner.
     */
    public void loadAd() {
        Log.i("Ads", "Facebook AdView.loadAd " + placementId);
    }
}
