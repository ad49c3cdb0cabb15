/*
 * Creates, loads and sometimes shows interstitial, open and rewarded ads for an activity and ad
 * unit, keeping each one in a static field. Interstitial and rewarded events go through internal
 * listeners that forward them to the caller-set static listener fields. Open and rewarded ads are
 * shown only when AdData.ads is non-null and non-empty. loadRewardedAd must run before
 * showRewardedAd, which reads rewardedAd directly.
 */
package app.ads;

import android.app.Activity;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import java.util.ArrayList;

import u2.AdData;
import callbacks.AdCallback;
import w2.InterstitialListener;
import w2.OpenAdListener;
import w2.OpenAdShowListener;
import w2.RewardListener;

import x2.InterstitialAd2;
import x2.OpenAd;
import x2.RewardedAd2;

import y2.AdItem;

public final class AdHelper {

    /**
     * Each load method overwrites its field, so only the most recent ad of each kind is kept.
     */
    public static InterstitialAd2 interstitialAd;
    public static RewardedAd2 rewardedAd;
    public static OpenAd openAd;

    /**
     * These fields are read at event time, not at load time, so callers may set or replace them
     * after loading; while a field is null its events are dropped.
     */
    public static InterstitialListener interstitialListener;
    public static callbacks.RewardListener rewardListener;
    public static AdCallback callback;

    public static void loadInterstitial(Activity activity, String adUnit) {
        interstitialAd = new InterstitialAd2(activity, adUnit);
        interstitialAd.load();
        // Each callback forwards to the same-named method on interstitialListener, if one is set.
        interstitialAd.listener = new InterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                if (interstitialListener != null) interstitialListener.onInterstitialAdLoaded();
            }

            @Override
            public void onInterstitialAdClicked() {
                if (interstitialListener != null) interstitialListener.onInterstitialAdClicked();
            }

            @Override
            public void onInterstitialAdClosed() {
                if (interstitialListener != null) interstitialListener.onInterstitialAdClosed();
            }

            @Override
            public void onInterstitialAdFailed() {
                if (interstitialListener != null) interstitialListener.onInterstitialAdFailed();
            }
        };
    }

    public static void loadOpenAd(Activity activity, String adUnit) {
        openAd = new OpenAd(activity, adUnit);
        openAd.setContentView(R.layout.openads);
        openAd.load();
        openAd.listener = new OpenAdListener() {
        };
        // Only show the open ad when ad data is present
        ArrayList<AdItem> ads = AdData.ads;
        // With null or empty ad data the open ad stays loaded but is not shown and gets no show
        // listener.
        if (ads == null || ads.isEmpty()) return;
        openAd.show();
        openAd.showListener = new OpenAdShowListener() {
        };
    }
    public static void loadRewardedAd(Activity activity, String adUnit) {
        rewardedAd = new RewardedAd2(activity, adUnit);
        rewardedAd.load();
        // Failure maps to onAdError, close to onAdClosed plus onAdDismissed, and an earned reward
        // to onAdCompleted plus onRewardGranted.
        rewardedAd.listener = new RewardListener() {
            @Override
            public void onRewardedAdLoaded() {
                // callbacks.RewardListener has no load event.
            }

            @Override
            public void onRewardedAdFailed() {
                if (rewardListener != null) rewardListener.onAdError();
            }

            @Override
            public void onRewardedAdClosed() {
                if (rewardListener != null) rewardListener.onAdClosed();
                if (callback != null) callback.onAdDismissed();
            }

            @Override
            public void onUserEarnedReward() {
                if (rewardListener != null) rewardListener.onAdCompleted();
                if (callback != null) callback.onRewardGranted();
            }
        };
    }

    /**
     * Example: a null list calls the ad's own failure handler, which reaches
     * rewardListener.onAdError, then callback.onAdDismissed runs. An empty list runs only
     * onAdDismissed. One item or more shows the ad. With a null list rewardedAd must already be
     * loaded.
     */
    public static void showRewardedAd() {
        ArrayList<AdItem> ads = AdData.ads;
        boolean available;
        if (ads != null) {
            available = !ads.isEmpty();
        } else {
            // No ad data at all: report the failure to the rewarded ad's listener
            RewardListener adListener = rewardedAd.listener;
            if (adListener != null) adListener.onRewardedAdFailed();
            available = false;
        }
        // onAdOpened fires right after show() is called, not when the ad reports it was displayed.
        if (available) {
            rewardedAd.show();
            if (rewardListener != null) rewardListener.onAdOpened();
        } else if (callback != null) {
            callback.onAdDismissed();
        }
    }
}
