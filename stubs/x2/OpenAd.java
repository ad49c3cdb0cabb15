// Stand-in for the house-ad SDK that app/ads/AdHelper calls (obfuscated package x2) (outside SDK, not served by any registry here).
package x2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import u2.AdData;
import w2.OpenAdListener;
import w2.OpenAdShowListener;

public class OpenAd {
    public OpenAdListener listener;
    public OpenAdShowListener showListener;
    private final String adUnit;

    public OpenAd(Activity activity, String adUnit) {
        this.adUnit = adUnit;
    }

    public void setContentView(int layoutId) {
    }

    public void load() {
        Log.i("Ads", "HouseAds OpenAd.load " + adUnit);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdData.loaded();
            }
        });
    }

    public void show() {
        Log.i("Ads", "HouseAds OpenAd.show " + adUnit);
    }
}
