// Stand-in for AppLovin SDK (com.applovin.sdk / com.applovin.adview) (outside SDK, not served by any registry here).
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private final AppLovinAdService adService = new AppLovinAdService();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Reports success on the next loop pass, with no network.
     */
    public void initializeSdk(final SdkInitializationListener listener) {
        Log.i("Ads", "AppLovin AppLovinSdk.initializeSdk -");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSdkInitialized(new AppLovinSdkConfiguration());
            }
        });
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
