// Stand-in for AppLovin SDK (com.applovin.sdk / com.applovin.adview) (outside SDK, not served by any registry here).
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {
    private final String zoneId;
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId);
    }

    /**
     * Always succeeds here. The real SDK can call failedToReceiveAd.
     */
    public void preload(final AppLovinAdLoadListener listener) {
        Log.i("Ads", "AppLovin AppLovinIncentivizedInterstitial.preload " + zoneId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ad = new AppLovinAd() {
                };
                if (listener != null) listener.adReceived(ad);
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /**
     * Here the reward is always granted, even with no ad loaded.
     */
    public void show(Context context, final AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener, final AppLovinAdDisplayListener displayListener) {
        Log.i("Ads", "AppLovin AppLovinIncentivizedInterstitial.show " + zoneId);
        final AppLovinAd shown = ad;
        ad = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (displayListener != null) displayListener.adDisplayed(shown);
                if (rewardListener != null) rewardListener.userRewardVerified(shown, new HashMap<String, String>());
                if (displayListener != null) displayListener.adHidden(shown);
            }
        });
    }
}
