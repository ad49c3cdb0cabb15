// Stand-in for the house-ad SDK that app/ads/AdHelper calls (obfuscated package x2) (outside SDK, not served by any registry here).
package x2;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/** An empty banner view. */
public class BannerAd2 extends FrameLayout {
    private final String adUnit;

    public BannerAd2(Activity activity, String adUnit) {
        super(activity);
        this.adUnit = adUnit;
    }

    public void load() {
        Log.i("Ads", "HouseAds BannerAd2.load " + adUnit);
    }
}
