// Stand-in for IronSource SDK (com.ironsource.mediationsdk) (outside SDK, not served by any registry here).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

/** An empty banner view. */
public class IronSourceBannerLayout extends FrameLayout {
    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }
}
