// Stand-in for the StartApp SDK (com.startapp.sdk) (outside SDK, not served by any registry here).
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Log.i("Ads", "StartApp StartAppSDK.init " + appId);
    }
}
