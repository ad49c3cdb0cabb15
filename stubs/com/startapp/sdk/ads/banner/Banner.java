// Stand-in for the StartApp SDK (com.startapp.sdk) (outside SDK, not served by any registry here).
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/** An empty banner view. */
public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
    }

    /**
     * Shows nothing here.
     */
    public void showBanner() {
        Log.i("Ads", "StartApp Banner.showBanner -");
    }
}
