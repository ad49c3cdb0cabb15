// Stand-in for Facebook Audience Network (com.facebook.ads) (outside SDK, not served by any registry here).
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    /**
     * Only logs here.
     */
    public static void initialize(Context context) {
        Log.i("Ads", "Facebook AudienceNetworkAds.initialize -");
    }
}
