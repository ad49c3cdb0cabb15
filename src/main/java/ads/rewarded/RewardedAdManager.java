/*
 * Loads and shows rewarded video ads from several ad SDKs, picking each network by a name string
 * such as "APPLOVIN-M", "APPLOVIN-D", "FACEBOOK", "IRON", "STARTAPP", "ADMOB", "GOOGLE-ADS" or
 * "ALIEN-V". Most load methods request one fixed network with adKey and then, by primaryAd, a
 * second network with a fallback key, and they keep every loaded ad in a public static field. Each
 * show method tries its own fixed network first and falls back to a switch on primaryAd. It then
 * calls its matching load method, so the fields hold fresh requests for the next show. All reward
 * callbacks write the shared rewardGranted flag, and every method catches Exception and only
 * prints the stack trace.
 */
package ads.rewarded;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.ads.AdHelper;
import callbacks.AdCallback;
import callbacks.RewardListener;

import java.util.Map;

/**
 * All members are static, so every caller in the process shares the same ad objects and the same
 * reward flag, and each load call overwrites what the previous one stored.
 */
public final class RewardedAdManager {

    /**
     * Written only by the ADMOB branch of loadRewardedAd, which uses fallBackAd, and read only by
     * the ADMOB case of showRewardedAndLoad; every other Google path goes through
     * adManagerRewardedAd instead. A failed load sets it back to null, which makes that case skip
     * the show.
     */
    public static RewardedAd adMobRewardedAd;
    /**
     * Replaced by a new RewardedVideoAd on every FACEBOOK load, each carrying its own listener in
     * its load config; show paths call show() only when the field is non-null and isAdLoaded()
     * reports true.
     */
    public static RewardedVideoAd facebookRewardedAd;
    /**
     * Obtained from MaxRewardedAd.getInstance by ad unit id. Show paths call isReady() on it
     * directly, so a Max load must have set it before any show reaches those lines; otherwise the
     * exception is only printed and nothing is shown.
     */
    public static MaxRewardedAd maxRewardedAd;
    /**
     * Created with AppLovinIncentivizedInterstitial.create for a key and preloaded right away.
     * Every show path passes a reward listener and a display listener whose adHidden handler
     * preloads the object held in this field at the moment the ad closes.
     */
    public static AppLovinIncentivizedInterstitial appLovinRewardedAd;
    /**
     * A new StartAppAd is built on each StartApp load. Show paths call isReady() on it directly,
     * so one of those loads must have run first, or the show attempt ends in the catch block.
     */
    public static StartAppAd startAppRewardedAd;
    /**
     * Shared reward flag, set to true by the completion or reward callback of whichever network
     * served the ad. The code in this class never sets it back to false, so once true it stays
     * true unless something outside this class resets it before the next show.
     */
    public static boolean rewardGranted = false;
    /**
     * Google RewardedAd slot shared by the first Google load of loadRewardedAd and
     * preloadAdManagerAd and by the ADMOB and GOOGLE-ADS branches of the other preload methods.
     * Every success overwrites it and every failure nulls it, so whichever request finishes last
     * decides its value. No show path clears it after showing.
     */
    public static RewardedAd adManagerRewardedAd;

    /**
     * Requests a Google rewarded ad for adKey into adManagerRewardedAd, then loads the network
     * named by primaryAd with fallBackAd. Both requests are asynchronous and the method returns
     * before either completes; results appear only in the static fields. For example, primaryAd
     * "ADMOB" issues two Google loads, adKey into adManagerRewardedAd and fallBackAd into
     * adMobRewardedAd. "GOOGLE-ADS" or any unknown name gets only the first load.
     * showRewardedAndLoad calls this after each show.
     */
    public static void loadRewardedAd(Activity activity, String primaryAd, String adKey, String fallBackAd) {
        // The Google request is sent before primaryAd is read, so a null primaryAd throws a
        // NullPointerException on the first equals call after that request is already out; the
        // catch prints it and the second network is skipped.
        try {
            ///////////////////////////// loading admob first ///////////////////////////////
            RewardedAd.load(activity, adKey,
                    new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        // A failed request nulls the slot, so the next showRewardedAndLoad takes
                        // its fallback switch instead of showing an earlier ad.
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            adManagerRewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            // A successful load replaces whatever the slot held, including an ad
                            // stored there by a fallback branch of another preload method.
                            adManagerRewardedAd = rewardedAd;
                        }
                    });

            // The name checks use equals, so they are case-sensitive: "admob" or "Admob" matches
            // no branch and only the Google request above is made.
            if (primaryAd.equals("APPLOVIN-M")) {
                ///////////////////////////// using max ///////////////////////////////
                maxRewardedAd = MaxRewardedAd.getInstance(fallBackAd, activity);
                // getInstance hands back the SDK's instance for this ad unit id, so another method
                // that loads the same id later reaches the same object and replaces this listener
                // through setListener.
                maxRewardedAd.loadAd();

                // Of all these callbacks, only onRewardedVideoCompleted has an effect. The flag
                // therefore follows the end of video playback, while onUserRewarded and the load
                // and display events are ignored.
                final MaxRewardedAdListener adListener = new MaxRewardedAdListener() {
                    @Override
                    public void onAdLoaded(final MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

                    }

                    @Override
                    public void onAdDisplayed(final MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(final MaxAd ad) {

                    }

                    @Override
                    public void onAdClicked(final MaxAd ad) {

                    }

                    @Override
                    public void onRewardedVideoStarted(final MaxAd ad) {

                    }

                    @Override
                    public void onRewardedVideoCompleted(final MaxAd ad) {
                        rewardGranted = true;
                    }

                    @Override
                    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
                    }

                    @Override
                    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                    }
                };

                // Attaching the listener here replaces any listener an earlier load method set on
                // the same Max instance.
                maxRewardedAd.setListener(adListener);
            } else if (primaryAd.equals("FACEBOOK")) {
                ///////////////////////////// using facebook ///////////////////////////////
                // Creating a rewarded video ad with the placement ID
                facebookRewardedAd = new RewardedVideoAd(activity, fallBackAd);

                // Create the listener object
                RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError error) {
                        // Rewarded video ad failed to load
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Rewarded video ad is loaded and ready to be displayed
                        Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        // Rewarded video ad clicked
                        Log.d(TAG, "Rewarded video ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        // Rewarded Video ad impression
                        Log.d(TAG, "Rewarded video ad impression logged!");
                    }

                    // Only playback completion sets the flag; closing the ad, clicks and
                    // impressions just write a debug log under the ContentValues TAG.
                    @Override
                    public void onRewardedVideoCompleted() {
                        rewardGranted = true;
                    }

                    @Override
                    public void onRewardedVideoClosed() {
                        // The Rewarded Video ad was closed
                        Log.d(TAG, "Rewarded video ad closed!");
                    }
                };

                // The listener goes in through the load config of this new object, and the
                // previous RewardedVideoAd is simply dropped from the field.
                facebookRewardedAd.loadAd(
                        facebookRewardedAd.buildLoadAdConfig()
                                .withAdListener(rewardedVideoAdListener)
                                .build());
            } else if (primaryAd.equals("APPLOVIN-D")) {
                ///////////////////////////// using discovery ///////////////////////////////
                AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(activity);
                // Discovery uses fallBackAd as its key here and replaces any discovery object that
                // preloadAppLovinAds created earlier with adKey.
                appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(fallBackAd, appLovinSdk);
                // Load the ad
                appLovinRewardedAd.preload(new AppLovinAdLoadListener() {
                    // Both load callbacks are empty. Show paths judge readiness later, by
                    // isAdReadyToDisplay in showAppLovinAndPreload and only by the field being
                    // non-null everywhere else.
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                    }

                    // Callback when Incentivized ad load fails
                    @Override
                    public void failedToReceiveAd(int errorCode) {
                    }
                });
            } else if (primaryAd.equals("IRON")) {
                ///////////////////////////// using iron ///////////////////////////////
                IronSource.setRewardedVideoListener(new RewardedVideoListener() {

                    /**
                     * Invoked when the RewardedVideo ad view has opened.
                     */
                    @Override
                    public void onRewardedVideoAdOpened() {

                    }

                    /**
                     * Invoked when the RewardedVideo ad view is about to be closed.
                     */
                    @Override
                    public void onRewardedVideoAdClosed() {

                    }

                    /**
                     * Invoked when there is a change in the ad availability status.
                     *
                     * @param available - true when rewarded videos are available.
                     */
                    @Override
                    public void onRewardedVideoAvailabilityChanged(boolean available) {

                    }

                    /**
                     * Invoked when the video ad starts playing.
                     */
                    @Override
                    public void onRewardedVideoAdStarted() {

                    }

                    /**
                     * Invoked when the video ad finishes playing.
                     */
                    @Override
                    public void onRewardedVideoAdEnded() {

                    }

                    /**
                     * Invoked when the user completed the video and should be rewarded.
                     *
                     * @param placement - the Placement the user completed a video from.
                     */
                    @Override
                    public void onRewardedVideoAdRewarded(Placement placement) {
                        // The only IronSource callback with an effect. setRewardedVideoListener is
                        // process-wide, so the listener from the most recent load method is the
                        // one that receives this reward.
                        rewardGranted = true;
                    }

                    /**
                     * Invoked when RewardedVideo failed to show.
                     *
                     * @param error - An object which represents the reason of showRewardedVideo failure.
                     */
                    @Override
                    public void onRewardedVideoAdShowFailed(IronSourceError error) {

                    }

                    /**
                     * Invoked when the Rewarded Video ad is clicked.
                     */
                    @Override
                    public void onRewardedVideoAdClicked(Placement placement) {

                    }
                });
            } else if (primaryAd.equals("STARTAPP")) {
                ///////////////////////////// using startapp ///////////////////////////////
                startAppRewardedAd = new StartAppAd(activity);
                // Completion of the rewarded video is the only StartApp event that sets the flag.
                // The load callbacks below are empty, and show paths read readiness later with
                // isReady().
                startAppRewardedAd.setVideoListener(new VideoListener() {
                    @Override
                    public void onVideoCompleted() {
                        rewardGranted = true;
                    }
                });
                // REWARDED_VIDEO asks StartApp for its rewarded video format, so onVideoCompleted
                // above is the callback that can fire for this ad.
                startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {

                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {

                    }

                });
            } else if (primaryAd.equals("ALIEN-V")) {
                ///////////////////////////// using ALIEN-V ///////////////////////////////
                AdHelper.loadRewardedAd(activity, fallBackAd);

                // AdHelper.rewardListener is a single static slot, so this replaces whatever
                // listener an earlier load stored. All four callbacks are empty; for this network
                // the reward is recorded by the AdCallback that the show methods assign to
                // AdHelper.callback.
                AdHelper.rewardListener = new RewardListener() {

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdCompleted() {

                    }

                    @Override
                    public void onAdError() {

                    }
                };
            } else if (primaryAd.equals("ADMOB")) {
                ///////////////////////////// using admob ///////////////////////////////
                RewardedAd.load(activity, fallBackAd,
                        new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            // Unlike every other Google branch in this class, this one stores into
                            // adMobRewardedAd, the field that only the ADMOB case of
                            // showRewardedAndLoad reads.
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                adMobRewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(RewardedAd rewardedAd) {
                                adMobRewardedAd = rewardedAd;
                            }
                        });
            }

        } catch (Exception e) {
            // Stops the remaining steps of the method; nothing is retried and the caller gets no
            // signal apart from the printed trace.
            e.printStackTrace();
        }
    }

    /**
     * Creates and preloads a discovery ad with adKey, then loads primaryAd's network with
     * fallBackAd. There is no APPLOVIN-D branch, so discovery is requested once per call. ADMOB
     * and GOOGLE-ADS send the same request into adManagerRewardedAd. showAppLovinAndPreload calls
     * this after every show.
     */
    public static void preloadAppLovinAds(Activity activity, String primaryAd, String adKey, String fallBackAd) {
        try {
            ///////////////////////////// loading discovery first ///////////////////////////////
            AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(activity);
            // Each call builds a new discovery object, so an ad preloaded on the previous object
            // is no longer reachable through the field.
            appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(adKey, appLovinSdk);
            // Load the ad
            appLovinRewardedAd.preload(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                }

                // Callback when Incentivized ad load fails
                @Override
                public void failedToReceiveAd(int errorCode) {
                }
            });

            if (primaryAd.equals("APPLOVIN-M")) {
                ///////////////////////////// using max ///////////////////////////////
                maxRewardedAd = MaxRewardedAd.getInstance(fallBackAd, activity);
                maxRewardedAd.loadAd();

                final MaxRewardedAdListener adListener = new MaxRewardedAdListener() {
                    @Override
                    public void onAdLoaded(final MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

                    }

                    @Override
                    public void onAdDisplayed(final MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(final MaxAd ad) {

                    }

                    @Override
                    public void onAdClicked(final MaxAd ad) {

                    }

                    @Override
                    public void onRewardedVideoStarted(final MaxAd ad) {

                    }

                    @Override
                    public void onRewardedVideoCompleted(final MaxAd ad) {
                        rewardGranted = true;
                    }

                    @Override
                    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
                    }

                    @Override
                    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                    }
                };

                maxRewardedAd.setListener(adListener);
            } else if (primaryAd.equals("ADMOB")) {
                // Here ADMOB fills adManagerRewardedAd, not adMobRewardedAd; that is the slot the
                // ADMOB and GOOGLE-ADS case of showAppLovinAndPreload reads.
                RewardedAd.load(activity, fallBackAd,
                        new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                adManagerRewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(RewardedAd rewardedAd) {
                                adManagerRewardedAd = rewardedAd;
                            }
                        });
            } else if (primaryAd.equals("GOOGLE-ADS")) {
                // Same request and same slot as the ADMOB branch above, so within this method the
                // two names behave identically.
                RewardedAd.load(activity, fallBackAd,
                        new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                adManagerRewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(RewardedAd rewardedAd) {
                                adManagerRewardedAd = rewardedAd;
                            }
                        });
            } else if (primaryAd.equals("IRON")) {
                ///////////////////////////// using iron ///////////////////////////////
                IronSource.setRewardedVideoListener(new RewardedVideoListener() {

                    /**
                     * Invoked when the RewardedVideo ad view has opened.
                     */
                    @Override
                    public void onRewardedVideoAdOpened() {

                    }

                    /**
                     * Invoked when the RewardedVideo ad view is about to be closed.
                     */
                    @Override
                    public void onRewardedVideoAdClosed() {

                    }

                    /**
                     * Invoked when there is a change in the ad availability status.
                     *
                     * @param available - true when rewarded videos are available.
                     */
                    @Override
                    public void onRewardedVideoAvailabilityChanged(boolean available) {

                    }

                    /**
                     * Invoked when the video ad starts playing.
                     */
                    @Override
                    public void onRewardedVideoAdStarted() {

                    }

                    /**
                     * Invoked when the video ad finishes playing.
                     */
                    @Override
                    public void onRewardedVideoAdEnded() {

                    }

                    /**
                     * Invoked when the user completed the video and should be rewarded.
                     *
                     * @param placement - the Placement the user completed a video from.
                     */
                    @Override
                    public void onRewardedVideoAdRewarded(Placement placement) {
                        rewardGranted = true;
                    }

                    /**
                     * Invoked when RewardedVideo failed to show.
                     *
                     * @param error - An object which represents the reason of showRewardedVideo failure.
                     */
                    @Override
                    public void onRewardedVideoAdShowFailed(IronSourceError error) {

                    }

                    /**
                     * Invoked when the Rewarded Video ad is clicked.
                     */
                    @Override
                    public void onRewardedVideoAdClicked(Placement placement) {

                    }
                });
            } else if (primaryAd.equals("STARTAPP")) {
                ///////////////////////////// using startapp ///////////////////////////////
                startAppRewardedAd = new StartAppAd(activity);
                startAppRewardedAd.setVideoListener(new VideoListener() {
                    @Override
                    public void onVideoCompleted() {
                        rewardGranted = true;
                    }
                });
                startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {

                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {

                    }

                });
            } else if (primaryAd.equals("ALIEN-V")) {
                ///////////////////////////// using ALIEN-V ///////////////////////////////
                AdHelper.loadRewardedAd(activity, fallBackAd);

                AdHelper.rewardListener = new RewardListener() {

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdCompleted() {

                    }

                    @Override
                    public void onAdError() {

                    }
                };
            } else if (primaryAd.equals("FACEBOOK")) {
                ///////////////////////////// using facebook ///////////////////////////////
                // Creating a rewarded video ad with the placement ID
                facebookRewardedAd = new RewardedVideoAd(activity, fallBackAd);

                // Create the listener object
                RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError error) {
                        // Rewarded video ad failed to load
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Rewarded video ad is loaded and ready to be displayed
                        Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        // Rewarded video ad clicked
                        Log.d(TAG, "Rewarded video ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        // Rewarded Video ad impression
                        Log.d(TAG, "Rewarded video ad impression logged!");
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        rewardGranted = true;
                    }

                    @Override
                    public void onRewardedVideoClosed() {
                        // The Rewarded Video ad was closed
                        Log.d(TAG, "Rewarded video ad closed!");
                    }
                };

                facebookRewardedAd.loadAd(
                        facebookRewardedAd.buildLoadAdConfig()
                                .withAdListener(rewardedVideoAdListener)
                                .build());
            }

        } catch (Exception e) {
            // A failure in the discovery step also skips the primaryAd branch, because both run
            // inside the same try.
            e.printStackTrace();
        }
    }

    /**
     * Gets the Max instance for adKey, starts its load and installs a listener, then loads
     * primaryAd's network with fallBackAd. There is no APPLOVIN-M branch because Max is already
     * the fixed network. showMaxAndPreload calls this after each show, and twice when Max itself
     * was shown.
     */
    public static void preloadMaxAds(Activity activity, String primaryAd, String adKey, String fallBackAd) {
        try {
            ///////////////////////////// loading max first ///////////////////////////////

            maxRewardedAd = MaxRewardedAd.getInstance(adKey, activity);
            maxRewardedAd.loadAd();

            final MaxRewardedAdListener adListener = new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(final MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {

                }

                @Override
                public void onAdDisplayed(final MaxAd ad) {

                }

                @Override
                public void onAdHidden(final MaxAd ad) {

                }

                @Override
                public void onAdClicked(final MaxAd ad) {

                }

                @Override
                public void onRewardedVideoStarted(final MaxAd ad) {

                }

                @Override
                public void onRewardedVideoCompleted(final MaxAd ad) {
                    // Max sets the flag when the video completes; onUserRewarded below is left
                    // empty, so a reward that Max reports without completion leaves the flag
                    // unchanged.
                    rewardGranted = true;
                }

                @Override
                public void onUserRewarded(final MaxAd ad, final MaxReward reward) {

                }

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

                }
            };

            maxRewardedAd.setListener(adListener);

            // The Google branches here write adManagerRewardedAd using fallBackAd, which is the
            // slot showMaxAndPreload reads in its ADMOB and GOOGLE-ADS case.
            if (primaryAd.equals("STARTAPP")) {
                ///////////////////////////// using startapp ///////////////////////////////
                startAppRewardedAd = new StartAppAd(activity);
                startAppRewardedAd.setVideoListener(new VideoListener() {
                    @Override
                    public void onVideoCompleted() {
                        rewardGranted = true;
                    }
                });
                startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {

                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {

                    }
                });
            } else if (primaryAd.equals("GOOGLE-ADS")) {
                RewardedAd.load(activity, fallBackAd,
                        new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                adManagerRewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(RewardedAd rewardedAd) {
                                adManagerRewardedAd = rewardedAd;
                            }
                        });

            } else if (primaryAd.equals("ADMOB")) {

                RewardedAd.load(activity, fallBackAd,
                        new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                adManagerRewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(RewardedAd rewardedAd) {
                                adManagerRewardedAd = rewardedAd;
                            }
                        });
            } else if (primaryAd.equals("APPLOVIN-D")) {
                AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(activity);
                // The key here is fallBackAd, and this object is the one showMaxAndPreload's
                // APPLOVIN-D fallback shows later.
                appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(fallBackAd, appLovinSdk);
                // Load the ad
                appLovinRewardedAd.preload(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                    }

                    // Callback when Incentivized ad load fails
                    @Override
                    public void failedToReceiveAd(int errorCode) {
                    }
                });
            } else if (primaryAd.equals("IRON")) {
                ///////////////////////////// using iron ///////////////////////////////
                IronSource.setRewardedVideoListener(new RewardedVideoListener() {

                    /**
                     * Invoked when the RewardedVideo ad view has opened.
                     */
                    @Override
                    public void onRewardedVideoAdOpened() {

                    }

                    /**
                     * Invoked when the RewardedVideo ad view is about to be closed.
                     */
                    @Override
                    public void onRewardedVideoAdClosed() {

                    }

                    /**
                     * Invoked when there is a change in the ad availability status.
                     *
                     * @param available - true when rewarded videos are available.
                     */
                    @Override
                    public void onRewardedVideoAvailabilityChanged(boolean available) {

                    }

                    /**
                     * Invoked when the video ad starts playing.
                     */
                    @Override
                    public void onRewardedVideoAdStarted() {

                    }

                    /**
                     * Invoked when the video ad finishes playing.
                     */
                    @Override
                    public void onRewardedVideoAdEnded() {

                    }

                    /**
                     * Invoked when the user completed the video and should be rewarded.
                     *
                     * @param placement - the Placement the user completed a video from.
                     */
                    @Override
                    public void onRewardedVideoAdRewarded(Placement placement) {
                        rewardGranted = true;
                    }

                    /**
                     * Invoked when RewardedVideo failed to show.
                     *
                     * @param error - An object which represents the reason of showRewardedVideo failure.
                     */
                    @Override
                    public void onRewardedVideoAdShowFailed(IronSourceError error) {

                    }

                    /**
                     * Invoked when the Rewarded Video ad is clicked.
                     */
                    @Override
                    public void onRewardedVideoAdClicked(Placement placement) {

                    }
                });
            } else if (primaryAd.equals("ALIEN-V")) {
                ///////////////////////////// using ALIEN-V ///////////////////////////////
                AdHelper.loadRewardedAd(activity, fallBackAd);

                AdHelper.rewardListener = new RewardListener() {

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdCompleted() {

                    }

                    @Override
                    public void onAdError() {

                    }
                };
            } else if (primaryAd.equals("FACEBOOK")) {
                ///////////////////////////// using facebook ///////////////////////////////
                // Creating a rewarded video ad with the placement ID
                facebookRewardedAd = new RewardedVideoAd(activity, fallBackAd);

                // Create the listener object
                RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError error) {
                        // Rewarded video ad failed to load
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Rewarded video ad is loaded and ready to be displayed
                        Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        // Rewarded video ad clicked
                        Log.d(TAG, "Rewarded video ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        // Rewarded Video ad impression
                        Log.d(TAG, "Rewarded video ad impression logged!");
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        rewardGranted = true;
                    }

                    @Override
                    public void onRewardedVideoClosed() {
                        // The Rewarded Video ad was closed
                        Log.d(TAG, "Rewarded video ad closed!");
                    }
                };

                facebookRewardedAd.loadAd(
                        facebookRewardedAd.buildLoadAdConfig()
                                .withAdListener(rewardedVideoAdListener)
                                .build());
            }

        } catch (Exception e) {
            // Because the Max step comes first inside the try, an exception there also prevents
            // the primaryAd branch from loading.
            e.printStackTrace();
        }
    }

    /**
     * Starts like loadRewardedAd's first step but builds the request with AdManagerAdRequest
     * instead of AdRequest, then loads primaryAd's network with fallBackAd. There is no ADMOB or
     * GOOGLE-ADS branch, so those names get only the adKey request. showAdManagerAndLoad calls
     * this at its end, and again from its reward callback when a Google ad earns a reward.
     */
    public static void preloadAdManagerAd(Activity activity, String primaryAd, String adKey, String fallBackAd) {
        try {
            ///////////////////////////// loading ad manager first ///////////////////////////////
            RewardedAd.load(activity, adKey,
                    new AdManagerAdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        // A failed request nulls the shared slot even if an earlier load had
                        // filled it, so the next showAdManagerAndLoad goes straight to its
                        // fallback switch.
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            adManagerRewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            adManagerRewardedAd = rewardedAd;
                        }
                    });

            if (primaryAd.equals("APPLOVIN-M")) {
                ///////////////////////////// using max ///////////////////////////////
                maxRewardedAd = MaxRewardedAd.getInstance(fallBackAd, activity);
                maxRewardedAd.loadAd();

                final MaxRewardedAdListener adListener = new MaxRewardedAdListener() {
                    @Override
                    public void onAdLoaded(final MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

                    }

                    @Override
                    public void onAdDisplayed(final MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(final MaxAd ad) {

                    }

                    @Override
                    public void onAdClicked(final MaxAd ad) {

                    }

                    @Override
                    public void onRewardedVideoStarted(final MaxAd ad) {

                    }

                    @Override
                    public void onRewardedVideoCompleted(final MaxAd ad) {
                        rewardGranted = true;
                    }

                    @Override
                    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
                    }

                    @Override
                    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                    }
                };

                // This listener replaces one that an earlier Max load attached to the same
                // instance.
                maxRewardedAd.setListener(adListener);
            } else if (primaryAd.equals("APPLOVIN-D")) {
                ///////////////////////////// using discovery ///////////////////////////////
                AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(activity);
                // Discovery gets fallBackAd as its key; showAdManagerAndLoad's APPLOVIN-D fallback
                // shows this object.
                appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(fallBackAd, appLovinSdk);
                // Load the ad
                appLovinRewardedAd.preload(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                    }

                    // Callback when Incentivized ad load fails
                    @Override
                    public void failedToReceiveAd(int errorCode) {
                    }
                });
            } else if (primaryAd.equals("IRON")) {
                ///////////////////////////// using iron ///////////////////////////////
                IronSource.setRewardedVideoListener(new RewardedVideoListener() {

                    /**
                     * Invoked when the RewardedVideo ad view has opened.
                     */
                    @Override
                    public void onRewardedVideoAdOpened() {

                    }

                    /**
                     * Invoked when the RewardedVideo ad view is about to be closed.
                     */
                    @Override
                    public void onRewardedVideoAdClosed() {

                    }

                    /**
                     * Invoked when there is a change in the ad availability status.
                     *
                     * @param available - true when rewarded videos are available.
                     */
                    @Override
                    public void onRewardedVideoAvailabilityChanged(boolean available) {

                    }

                    /**
                     * Invoked when the video ad starts playing.
                     */
                    @Override
                    public void onRewardedVideoAdStarted() {

                    }

                    /**
                     * Invoked when the video ad finishes playing.
                     */
                    @Override
                    public void onRewardedVideoAdEnded() {

                    }

                    /**
                     * Invoked when the user completed the video and should be rewarded.
                     *
                     * @param placement - the Placement the user completed a video from.
                     */
                    @Override
                    public void onRewardedVideoAdRewarded(Placement placement) {
                        rewardGranted = true;
                    }

                    /**
                     * Invoked when RewardedVideo failed to show.
                     *
                     * @param error - An object which represents the reason of showRewardedVideo failure.
                     */
                    @Override
                    public void onRewardedVideoAdShowFailed(IronSourceError error) {

                    }

                    /**
                     * Invoked when the Rewarded Video ad is clicked.
                     */
                    @Override
                    public void onRewardedVideoAdClicked(Placement placement) {

                    }
                });
            } else if (primaryAd.equals("STARTAPP")) {
                ///////////////////////////// using startapp ///////////////////////////////
                startAppRewardedAd = new StartAppAd(activity);
                startAppRewardedAd.setVideoListener(new VideoListener() {
                    @Override
                    public void onVideoCompleted() {
                        rewardGranted = true;
                    }
                });
                startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {

                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {

                    }

                });
            } else if (primaryAd.equals("ALIEN-V")) {
                ///////////////////////////// using ALIEN-V ///////////////////////////////
                AdHelper.loadRewardedAd(activity, fallBackAd);

                AdHelper.rewardListener = new RewardListener() {

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdCompleted() {

                    }

                    @Override
                    public void onAdError() {

                    }
                };
            } else if (primaryAd.equals("FACEBOOK")) {
                ///////////////////////////// using facebook ///////////////////////////////
                // Creating a rewarded video ad with the placement ID
                facebookRewardedAd = new RewardedVideoAd(activity, fallBackAd);

                // Create the listener object
                RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError error) {
                        // Rewarded video ad failed to load
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Rewarded video ad is loaded and ready to be displayed
                        Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        // Rewarded video ad clicked
                        Log.d(TAG, "Rewarded video ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        // Rewarded Video ad impression
                        Log.d(TAG, "Rewarded video ad impression logged!");
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        rewardGranted = true;
                    }

                    @Override
                    public void onRewardedVideoClosed() {
                        // The Rewarded Video ad was closed
                        Log.d(TAG, "Rewarded video ad closed!");
                    }
                };

                facebookRewardedAd.loadAd(
                        facebookRewardedAd.buildLoadAdConfig()
                                .withAdListener(rewardedVideoAdListener)
                                .build());
            }

        } catch (Exception e) {
            // An exception in the Google request stops the method before the primaryAd branch
            // runs.
            e.printStackTrace();
        }
    }

    /**
     * Loads one network, the one named by primaryAd, with adKey and no fallback, passing named
     * listener classes where the other methods use anonymous ones. GOOGLE-ADS has no case here, so
     * it and any unknown name load nothing. A null primaryAd makes the String switch throw, and
     * the catch prints it. No method in this class calls this one, so reloading after a show is
     * left to the caller.
     */
    public static void initRewardedAd(Activity activity, String primaryAd, String adKey) {
        try {
            switch (primaryAd) {
                case "APPLOVIN-M":
                    ///////////////////////////// using max ///////////////////////////////
                    maxRewardedAd = MaxRewardedAd.getInstance(adKey, activity);
                    // Each case ends with break; without it a Max load would fall through into the
                    // discovery case and load that network too.
                    maxRewardedAd.loadAd();

                    final MaxRewardedAdListener adListener = new MaxRewardedVideoListener();
                    maxRewardedAd.setListener(adListener);
                    break;
                case "APPLOVIN-D":
                    ///////////////////////////// using discovery ///////////////////////////////
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(activity);
                    // Discovery uses the same adKey that every case here receives, and the field
                    // gets a fresh object on each call.
                    appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(adKey, appLovinSdk);
                    // Load the ad
                    appLovinRewardedAd.preload(new NoOpAdLoadListener());

                    break;
                // For IRON only the process-wide rewarded video listener is installed; no
                // IronSource load is requested here.
                case "IRON":
                    ///////////////////////////// using iron ///////////////////////////////
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener());

                    break;
                case "STARTAPP":
                    ///////////////////////////// using startapp ///////////////////////////////
                    startAppRewardedAd = new StartAppAd(activity);
                    startAppRewardedAd.setVideoListener(new StartAppVideoRewardListener());
                    startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdEventSink());

                    break;
                case "ADMOB":
                    ///////////////////////////// using admob ///////////////////////////////
                    RewardedAd.load(activity, adKey,
                            new AdRequest.Builder().build(),
                            new RewardedLoadCallback());
                    break;
                case "FACEBOOK":
                    ///////////////////////////// using facebook ///////////////////////////////

                    // Creating a rewarded video ad with the placement ID
                    facebookRewardedAd = new RewardedVideoAd(activity, adKey);

                    // Create the listener object
                    FacebookRewardedVideoListener rewardedVideoAdListener = new FacebookRewardedVideoListener();

                    facebookRewardedAd.loadAd(
                            facebookRewardedAd.buildLoadAdConfig()
                                    .withAdListener(rewardedVideoAdListener)
                                    .build());
                    break;
                case "ALIEN-V":
                    ///////////////////////////// using ALIEN-V ///////////////////////////////
                    AdHelper.loadRewardedAd(activity, adKey);

                    // Replaces the static AdHelper.rewardListener that any earlier load assigned.
                    AdHelper.rewardListener = new AdRewardListener();
                    break;
            }
        } catch (Exception e) {
            // An unknown primaryAd does not reach this catch; the switch simply matches no case
            // and the method returns.
            e.printStackTrace();
        }
    }

    /**
     * Loads the ALIEN-V network first through AdHelper with adKey, then primaryAd's network with
     * fallBackKey. There is no ALIEN-V or GOOGLE-ADS branch, so for those names only the AdHelper
     * load runs. No method in this class calls it, so the caller has to reload after a show.
     */
    public static void preloadAlienVAds(Activity activity, String primaryAd, String adKey, String fallBackKey) {
        try {
            ///////////////////////////// using ALIEN-V ///////////////////////////////
            AdHelper.loadRewardedAd(activity, adKey);

            // All four callbacks are empty; for ALIEN-V the reward flag is set only through
            // AdHelper.callback, which the show methods assign.
            AdHelper.rewardListener = new RewardListener() {
                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdCompleted() {

                }

                @Override
                public void onAdError() {

                }
            };

            // Max here uses fallBackKey, so the Max instance comes from the fallback key rather
            // than from adKey.
            if (primaryAd.equals("APPLOVIN-M")) {
                ///////////////////////////// using max ///////////////////////////////
                maxRewardedAd = MaxRewardedAd.getInstance(fallBackKey, activity);
                maxRewardedAd.loadAd();

                final MaxRewardedAdListener adListener = new MaxRewardedAdListener() {
                    @Override
                    public void onAdLoaded(final MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

                    }

                    @Override
                    public void onAdDisplayed(final MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(final MaxAd ad) {

                    }

                    @Override
                    public void onAdClicked(final MaxAd ad) {

                    }

                    @Override
                    public void onRewardedVideoStarted(final MaxAd ad) {

                    }

                    @Override
                    public void onRewardedVideoCompleted(final MaxAd ad) {
                        // As in the other Max listeners, completion of the video and not
                        // onUserRewarded sets the flag.
                        rewardGranted = true;
                    }

                    @Override
                    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
                    }

                    @Override
                    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                    }
                };

                maxRewardedAd.setListener(adListener);
            } else if (primaryAd.equals("STARTAPP")) {
                ///////////////////////////// using startapp ///////////////////////////////
                startAppRewardedAd = new StartAppAd(activity);
                startAppRewardedAd.setVideoListener(new VideoListener() {
                    @Override
                    public void onVideoCompleted() {
                        rewardGranted = true;
                    }
                });
                startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {

                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {

                    }
                });
            } else if (primaryAd.equals("ADMOB")) {

                // ADMOB fills adManagerRewardedAd with fallBackKey, the slot that
                // showMaxAndPreload, showAppLovinAndPreload and showStartAppAndPreload read for
                // ADMOB.
                RewardedAd.load(activity, fallBackKey,
                        new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                adManagerRewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(RewardedAd rewardedAd) {
                                adManagerRewardedAd = rewardedAd;
                            }
                        });
            } else if (primaryAd.equals("APPLOVIN-D")) {
                ///////////////////////////// using discovery ///////////////////////////////
                AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(activity);
                // The discovery object built here replaces any earlier one, with fallBackKey as
                // its key.
                appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(fallBackKey, appLovinSdk);
                // Load the ad
                appLovinRewardedAd.preload(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                    }

                    // Callback when Incentivized ad load fails
                    @Override
                    public void failedToReceiveAd(int errorCode) {
                    }
                });
            } else if (primaryAd.equals("IRON")) {
                ///////////////////////////// using iron ///////////////////////////////
                IronSource.setRewardedVideoListener(new RewardedVideoListener() {

                    /**
                     * Invoked when the RewardedVideo ad view has opened.
                     */
                    @Override
                    public void onRewardedVideoAdOpened() {

                    }

                    /**
                     * Invoked when the RewardedVideo ad view is about to be closed.
                     */
                    @Override
                    public void onRewardedVideoAdClosed() {

                    }

                    /**
                     * Invoked when there is a change in the ad availability status.
                     *
                     * @param available - true when rewarded videos are available.
                     */
                    @Override
                    public void onRewardedVideoAvailabilityChanged(boolean available) {

                    }

                    /**
                     * Invoked when the video ad starts playing.
                     */
                    @Override
                    public void onRewardedVideoAdStarted() {

                    }

                    /**
                     * Invoked when the video ad finishes playing.
                     */
                    @Override
                    public void onRewardedVideoAdEnded() {

                    }

                    /**
                     * Invoked when the user completed the video and should be rewarded.
                     *
                     * @param placement - the Placement the user completed a video from.
                     */
                    @Override
                    public void onRewardedVideoAdRewarded(Placement placement) {
                        // Whichever load method ran last owns the single IronSource listener, so
                        // this callback receives rewards only until another method installs its
                        // own.
                        rewardGranted = true;
                    }

                    /**
                     * Invoked when RewardedVideo failed to show.
                     *
                     * @param error - An object which represents the reason of showRewardedVideo failure.
                     */
                    @Override
                    public void onRewardedVideoAdShowFailed(IronSourceError error) {

                    }

                    /**
                     * Invoked when the Rewarded Video ad is clicked.
                     */
                    @Override
                    public void onRewardedVideoAdClicked(Placement placement) {

                    }
                });
            } else if (primaryAd.equals("FACEBOOK")) {
                ///////////////////////////// using facebook ///////////////////////////////
                // Creating a rewarded video ad with the placement ID
                facebookRewardedAd = new RewardedVideoAd(activity, fallBackKey);

                // Create the listener object
                RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError error) {
                        // Rewarded video ad failed to load
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Rewarded video ad is loaded and ready to be displayed
                        Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        // Rewarded video ad clicked
                        Log.d(TAG, "Rewarded video ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        // Rewarded Video ad impression
                        Log.d(TAG, "Rewarded video ad impression logged!");
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        // Facebook completion sets the flag; the other callbacks here only log or
                        // do nothing.
                        rewardGranted = true;
                    }

                    @Override
                    public void onRewardedVideoClosed() {
                        // The Rewarded Video ad was closed
                        Log.d(TAG, "Rewarded video ad closed!");
                    }
                };

                facebookRewardedAd.loadAd(
                        facebookRewardedAd.buildLoadAdConfig()
                                .withAdListener(rewardedVideoAdListener)
                                .build());
            }

        } catch (Exception e) {
            // Because the AdHelper load runs first inside the same try, a failure there also skips
            // the fallback network.
            e.printStackTrace();
        }
    }

    /**
     * The IronSource listener is always replaced first.
     * The switch has no IRON case, so IronSource gets no placement-specific setup.
     */
    public static void initIronSourceAd(Activity activity, String primaryAd, String adKey) {
        // The IronSource listener is installed before primaryAd is read, so it is replaced even
        // when primaryAd is null or unknown. No method in this class calls this one.
        try {

            ///////////////////////////// loading iron first ///////////////////////////////
            IronSource.setRewardedVideoListener(new IronSourceRewardListener());

            // A null primaryAd throws here, after the IronSource listener is already in place; the
            // catch prints it and no second network loads.
            switch (primaryAd) {
                case "APPLOVIN-M":
                    ///////////////////////////// using max ///////////////////////////////
                    maxRewardedAd = MaxRewardedAd.getInstance(adKey, activity);
                    maxRewardedAd.loadAd();

                    final MaxRewardedVideoListener adListener = new MaxRewardedVideoListener();

                    // Replaces any listener an earlier Max load attached to the instance for
                    // adKey.
                    maxRewardedAd.setListener(adListener);
                    break;
                case "APPLOVIN-D":
                    ///////////////////////////// using discovery ///////////////////////////////
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(activity);
                    // Discovery receives adKey, the same key passed to every network in this
                    // method.
                    appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(adKey, appLovinSdk);
                    // Load the ad
                    appLovinRewardedAd.preload(new NoOpAdLoadListener());

                    break;
                case "STARTAPP":
                    ///////////////////////////// using startapp ///////////////////////////////
                    startAppRewardedAd = new StartAppAd(activity);
                    startAppRewardedAd.setVideoListener(new StartAppVideoRewardListener());
                    startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdReceiver());

                    break;
                case "ADMOB":
                // The empty ADMOB label falls through into GOOGLE-ADS, so both names send the same
                // AdRequest with adKey.
                case "GOOGLE-ADS":
                    ///////////////////////////// using admob ///////////////////////////////
                    RewardedAd.load(activity, adKey,
                            new AdRequest.Builder().build(),
                            new RewardedLoadCallback());
                    break;
                case "ALIEN-V":
                    ///////////////////////////// using ALIEN-V ///////////////////////////////
                    AdHelper.loadRewardedAd(activity, adKey);

                    // Replaces the static AdHelper.rewardListener, just as the other ALIEN-V loads
                    // do.
                    AdHelper.rewardListener = new AdRewardListener();
                    break;

                case "FACEBOOK":
                    ///////////////////////////// using facebook ///////////////////////////////

                    // Creating a rewarded video ad with the placement ID
                    facebookRewardedAd = new RewardedVideoAd(activity, adKey);

                    // Create the listener object
                    FacebookRewardedVideoListener rewardedVideoAdListener = new FacebookRewardedVideoListener();

                    facebookRewardedAd.loadAd(
                            facebookRewardedAd.buildLoadAdConfig()
                                    .withAdListener(rewardedVideoAdListener)
                                    .build());
                    break;

            }
        } catch (Exception e) {
            // Errors from the primaryAd branch end here; the IronSource listener set earlier stays
            // installed.
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh StartAppAd, installs its video listener and requests a rewarded video, then
     * loads primaryAd's network. The method has no fallback key, so the second network also gets
     * adKey and both networks are asked for the same key string. showStartAppAndPreload calls this
     * after every show.
     */
    public static void initStartAppAd(Activity activity, String primaryAd, String adKey) {
        try {
            ///////////////////////////// using startapp ///////////////////////////////
            startAppRewardedAd = new StartAppAd(activity);
            startAppRewardedAd.setVideoListener(new StartAppVideoRewardListener());
            startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdEventSink());

            // A null primaryAd throws here, after the StartApp request has already been sent.
            switch (primaryAd) {
                case "APPLOVIN-M":
                    ///////////////////////////// using max ///////////////////////////////
                    maxRewardedAd = MaxRewardedAd.getInstance(adKey, activity);
                    maxRewardedAd.loadAd();

                    final MaxRewardedAdListener adListener = new MaxRewardedVideoTracker();

                    maxRewardedAd.setListener(adListener);
                    break;
                case "APPLOVIN-D":
                    ///////////////////////////// using discovery ///////////////////////////////
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(activity);
                    appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(adKey, appLovinSdk);
                    // Load the ad
                    appLovinRewardedAd.preload(new AppLovinNoOpLoadListener());

                    break;
                // Unlike initIronSourceAd, this switch has an IRON case, and it only installs the
                // listener without loading.
                case "IRON":
                    ///////////////////////////// using iron ///////////////////////////////
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener());

                    break;

                case "ADMOB":
                // ADMOB falls through into GOOGLE-ADS, so both names send one request with adKey
                // to RewardedAdLoadHandler.
                case "GOOGLE-ADS":
                    ///////////////////////////// using admob ///////////////////////////////
                    RewardedAd.load(activity, adKey,
                            new AdRequest.Builder().build(),
                            new RewardedAdLoadHandler());
                    break;
                case "ALIEN-V":
                    ///////////////////////////// using ALIEN-V ///////////////////////////////
                    AdHelper.loadRewardedAd(activity, adKey);

                    AdHelper.rewardListener = new AdRewardListener();
                    break;

                case "FACEBOOK":
                    ///////////////////////////// using facebook ///////////////////////////////

                    // Creating a rewarded video ad with the placement ID
                    facebookRewardedAd = new RewardedVideoAd(activity, adKey);

                    // Create the listener object
                    FacebookRewardedVideoListener rewardedVideoAdListener = new FacebookRewardedVideoListener();

                    facebookRewardedAd.loadAd(
                            facebookRewardedAd.buildLoadAdConfig()
                                    .withAdListener(rewardedVideoAdListener)
                                    .build());
                    break;

            }
        } catch (Exception e) {
            // Only the steps after the failing call are lost; the StartApp request made first is
            // still in flight.
            e.printStackTrace();
        }
    }

    /**
     * Shows the Google ad held in adManagerRewardedAd if there is one; otherwise it switches on
     * primaryAd and shows that network's ad when its check passes. It always ends with
     * loadRewardedAd, and an earned Google reward calls loadRewardedAd once more from the
     * callback. If no network is ready, nothing is shown and the caller gets no signal.
     */
    public static void showRewardedAndLoad(Activity activity, String primaryAd, String adKey, String fallBackAd) {
        try {
            // Show the preloaded admob ad, otherwise fall back to the configured network
            if (adManagerRewardedAd != null) {
                // show returns at once, and the reward listener runs later, only if the user earns
                // the reward.
                adManagerRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        rewardGranted = true;
                        // This reload comes on top of the loadRewardedAd call at the end of the
                        // method, which has already run by the time the reward arrives; a Google
                        // ad closed without a reward gets only the final one.
                        loadRewardedAd(activity, primaryAd, adKey, fallBackAd);
                    }
                });
            } else {
                switch (primaryAd) {
                    case "APPLOVIN-D":
                        // Only a non-null discovery object is required on this path; whether the
                        // ad finished loading is not checked before show.
                        if (appLovinRewardedAd != null) {
                            // The null third argument is the video playback listener; only the
                            // reward and display listeners take part.
                            appLovinRewardedAd.show(activity, new AppLovinAdRewardListener() {
                                @Override
                                public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
                                    // Only a verified reward sets the flag; over-quota, rejected
                                    // and failed-validation results leave it as it was.
                                    rewardGranted = true;
                                }

                                @Override
                                public void userOverQuota(AppLovinAd appLovinAd, Map map) {
                                }

                                @Override
                                public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
                                }

                                @Override
                                public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
                                }
                            }, null, new AppLovinAdDisplayListener() {
                                @Override
                                public void adDisplayed(AppLovinAd ad) {
                                }

                                @Override
                                public void adHidden(AppLovinAd ad) {
                                    // The field is read when the ad closes, not when it was shown,
                                    // so if the trailing loadRewardedAd has already replaced the
                                    // discovery object, this preloads the newer object. Passing
                                    // null means no one hears how that load ends.
                                    appLovinRewardedAd.preload(null);
                                }
                            });
                        }
                        break;
                    case "IRON":
                        // IronSource shows by placement name, fallBackAd here, without a readiness
                        // check; the reward reaches whichever IronSource listener was installed
                        // last.
                        IronSource.showRewardedVideo(fallBackAd);
                        break;
                    case "STARTAPP":
                        // startAppRewardedAd is dereferenced without a prior StartApp load check,
                        // so a StartApp load must have run; otherwise the exception goes to the
                        // catch and the trailing reload still runs.
                        if (startAppRewardedAd.isReady()) {
                            startAppRewardedAd.showAd();
                        }
                        break;
                    case "APPLOVIN-M":
                        if (maxRewardedAd.isReady()) {
                            maxRewardedAd.showAd();
                        }
                        break;
                    case "ADMOB":
                        // This case is reached only when adManagerRewardedAd was null. It reads
                        // adMobRewardedAd, which only loadRewardedAd's ADMOB branch fills.
                        if (adMobRewardedAd != null) {
                            adMobRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    rewardGranted = true;
                                }
                            });
                        }
                        break;
                    case "FACEBOOK":
                        if (facebookRewardedAd != null) {
                            // A Facebook ad that is still loading is skipped, and nothing retries
                            // it on this call.
                            if (facebookRewardedAd.isAdLoaded()) {
                                facebookRewardedAd.show();
                            }
                        }
                        break;
                    case "ALIEN-V":
                        AdHelper.showRewardedAd();
                        // AdHelper.callback is a single static slot shared by all show paths; this
                        // assignment replaces the previous callback, and only onRewardGranted has
                        // an effect.
                        AdHelper.callback = new AdCallback() {
                            @Override
                            public void onRewardGranted() {
                                rewardGranted = true;
                            }

                            @Override
                            public void onAdDismissed() {

                            }
                        };

                        break;
                }
            }

        } catch (Exception e) {
            // A failed show still reaches the reload below, because that call sits outside the
            // try.
            e.printStackTrace();
        }
        // Runs on every path: after a Google show, after a fallback show, when nothing was ready,
        // and after a caught exception.
        loadRewardedAd(activity, primaryAd, adKey, fallBackAd);
    }

    /**
     * Shows the Max ad when isReady(), otherwise falls back by primaryAd to the fields
     * preloadMaxAds filled, with ADMOB and GOOGLE-ADS both reading adManagerRewardedAd.
     * maxRewardedAd is dereferenced first, so a Max load must have run; if the field is null, the
     * catch prints the exception, nothing is shown, and the trailing preload still runs.
     */
    public static void showMaxAndPreload(Activity activity, String primaryAd, String adKey, String fallBackAd) {
        try {
            // Show max when ready, otherwise fall back to the configured network
            if (maxRewardedAd.isReady()) {
                maxRewardedAd.showAd();
                // After a Max show, preloadMaxAds runs here and again at the end of the method, so
                // every network it loads, including the fallback one, is requested twice.
                preloadMaxAds(activity, primaryAd, adKey, fallBackAd);
            } else {
                switch (primaryAd) {
                    case "APPLOVIN-D":
                        if (appLovinRewardedAd != null) {
                            appLovinRewardedAd.show(activity, new AppLovinAdRewardListener() {
                                @Override
                                public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
                                    rewardGranted = true;
                                }

                                @Override
                                public void userOverQuota(AppLovinAd appLovinAd, Map map) {
                                }

                                @Override
                                public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
                                }

                                @Override
                                public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
                                }
                            }, null, new AppLovinAdDisplayListener() {
                                @Override
                                public void adDisplayed(AppLovinAd ad) {
                                }

                                @Override
                                public void adHidden(AppLovinAd ad) {
                                    // Reads the field when the ad closes, so if preloadMaxAds has
                                    // put a new discovery object there by then, that newer object
                                    // is the one preloaded.
                                    appLovinRewardedAd.preload(null);
                                }
                            });
                        }
                        break;
                    case "IRON":
                        // The placement name is fallBackAd, the same key preloadMaxAds passes
                        // along for the fallback network.
                        IronSource.showRewardedVideo(fallBackAd);
                        break;
                    case "STARTAPP":
                        if (startAppRewardedAd.isReady()) {
                            startAppRewardedAd.showAd();
                        }
                        break;
                    case "ADMOB":
                    case "GOOGLE-ADS":
                        // Only a non-null slot is required; a failed Google load has set it to
                        // null, which skips the show without trying another network.
                        if (adManagerRewardedAd != null) {
                            adManagerRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    rewardGranted = true;
                                }
                            });
                        }

                        break;
                    case "FACEBOOK":
                        if (facebookRewardedAd != null) {
                            if (facebookRewardedAd.isAdLoaded()) {
                                facebookRewardedAd.show();
                            }
                        }
                        break;
                    case "ALIEN-V":
                        AdHelper.showRewardedAd();
                        // Replaces the shared AdHelper.callback; of its two callbacks only
                        // onRewardGranted sets the flag.
                        AdHelper.callback = new AdCallback() {
                            @Override
                            public void onRewardGranted() {
                                rewardGranted = true;
                            }

                            @Override
                            public void onAdDismissed() {

                            }
                        };
                        break;
                }
            }

        } catch (Exception e) {
            // The Max readiness check is the usual source of an exception here when no Max load
            // has run yet.
            e.printStackTrace();
        }
        // Runs on every path, including after the in-try call above and after a caught exception.
        preloadMaxAds(activity, primaryAd, adKey, fallBackAd);
    }

    /**
     * Shows discovery if it has an ad ready, otherwise the network named by primaryAd. The switch
     * has no APPLOVIN-D case.
     */
    public static void showAppLovinAndPreload(Activity activity, String primaryAd, String adKey, String fallBackAd) {
        try {
            // Show discovery when loaded, otherwise fall back to the configured network
            if (appLovinRewardedAd != null && appLovinRewardedAd.isAdReadyToDisplay()) {
                // This is the only path that checks isAdReadyToDisplay before showing discovery;
                // an object that is still loading sends the call to the fallback switch.
                appLovinRewardedAd.show(activity, new AppLovinAdRewardListener() {
                    @Override
                    public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
                        rewardGranted = true;
                    }

                    @Override
                    public void userOverQuota(AppLovinAd appLovinAd, Map map) {

                    }

                    @Override
                    public void userRewardRejected(AppLovinAd appLovinAd, Map map) {

                    }

                    @Override
                    public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {

                    }
                }, null, new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {

                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        // The shown ad's close handler reads the static field, and
                        // preloadAppLovinAds has usually replaced that object with a new one by
                        // then, so the preload applies to the newer object.
                        appLovinRewardedAd.preload(null);
                    }
                });
                preloadAppLovinAds(activity, primaryAd, adKey, fallBackAd);
            } else {
                switch (primaryAd) {
                    case "IRON":
                        // The placement name comes from fallBackAd, and the reward reaches the
                        // IronSource listener installed by the last load method.
                        IronSource.showRewardedVideo(fallBackAd);
                        break;
                    case "STARTAPP":
                        // startAppRewardedAd must have been set by a StartApp load; if it is null
                        // the exception is caught and the trailing preload still runs.
                        if (startAppRewardedAd.isReady()) {
                            startAppRewardedAd.showAd();
                        }
                        break;
                    case "ADMOB":
                    case "GOOGLE-ADS":
                        // Both Google names read adManagerRewardedAd, which preloadAppLovinAds
                        // fills for either name.
                        if (adManagerRewardedAd != null) {
                            adManagerRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    rewardGranted = true;
                                }
                            });
                        }

                        break;
                    case "ALIEN-V":
                        AdHelper.showRewardedAd();
                        AdHelper.callback = new AdCallback() {
                            @Override
                            public void onRewardGranted() {
                                rewardGranted = true;
                            }

                            @Override
                            public void onAdDismissed() {

                            }
                        };
                        break;
                    case "APPLOVIN-M":
                        // Max must have been loaded, for example by preloadAppLovinAds with
                        // APPLOVIN-M, before this check can run without an exception.
                        if (maxRewardedAd.isReady()) {
                            maxRewardedAd.showAd();
                        }
                        break;
                    case "FACEBOOK":
                        if (facebookRewardedAd != null) {
                            if (facebookRewardedAd.isAdLoaded()) {
                                facebookRewardedAd.show();
                            }
                        }
                        break;
                }
            }

        } catch (Exception e) {
            // The trailing preload below still runs after an exception here.
            e.printStackTrace();
        }
        // preloadAppLovinAds runs unconditionally here. After a successful discovery show it follows
        // the call above, and adHidden also preloads discovery again once the ad closes.
        preloadAppLovinAds(activity, primaryAd, adKey, fallBackAd);
    }

    /**
     * Shows adManagerRewardedAd when it holds an ad, otherwise falls back by primaryAd. The switch
     * has no ADMOB or GOOGLE-ADS case, so for those names a missing Google ad means nothing is
     * shown. It pairs with preloadAdManagerAd, which runs at the end and, after an earned Google
     * reward, once more from the callback.
     */
    public static void showAdManagerAndLoad(Activity activity, String primaryAd, String adKey, String fallBackAd) {
        try {
            // Show the preloaded ad manager ad, otherwise fall back to the configured network
            if (adManagerRewardedAd != null) {
                adManagerRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        rewardGranted = true;
                        // Runs when the reward arrives, after the unconditional preloadAdManagerAd
                        // at the end of the method has already started its own requests.
                        preloadAdManagerAd(activity, primaryAd, adKey, fallBackAd);
                    }
                });
            } else {
                switch (primaryAd) {
                    case "APPLOVIN-D":
                        if (appLovinRewardedAd != null) {
                            appLovinRewardedAd.show(activity, new AppLovinAdRewardListener() {
                                @Override
                                public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
                                    rewardGranted = true;
                                }

                                @Override
                                public void userOverQuota(AppLovinAd appLovinAd, Map map) {
                                }

                                @Override
                                public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
                                }

                                @Override
                                public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
                                }
                            }, null, new AppLovinAdDisplayListener() {
                                @Override
                                public void adDisplayed(AppLovinAd ad) {
                                }

                                @Override
                                public void adHidden(AppLovinAd ad) {
                                    // Reads the field at close time, so it preloads whatever
                                    // discovery object preloadAdManagerAd stored most recently.
                                    appLovinRewardedAd.preload(null);
                                }
                            });
                        }
                        break;
                    case "IRON":
                        // Placement name is fallBackAd, matching the key the paired preload uses
                        // for the fallback network.
                        IronSource.showRewardedVideo(fallBackAd);
                        break;
                    case "STARTAPP":
                        // Requires an earlier StartApp load; a null field ends in the catch block.
                        if (startAppRewardedAd.isReady()) {
                            startAppRewardedAd.showAd();
                        }
                        break;
                    case "ALIEN-V":
                        AdHelper.showRewardedAd();
                        AdHelper.callback = new AdCallback() {
                            @Override
                            public void onRewardGranted() {
                                rewardGranted = true;
                            }

                            @Override
                            public void onAdDismissed() {

                            }
                        };
                        break;
                    case "APPLOVIN-M":
                        // Requires an earlier Max load for this to run without an exception; if
                        // the ad is not ready, nothing is shown on this call.
                        if (maxRewardedAd.isReady()) {
                            maxRewardedAd.showAd();
                        }
                        break;
                    case "FACEBOOK":
                        if (facebookRewardedAd != null) {
                            if (facebookRewardedAd.isAdLoaded()) {
                                facebookRewardedAd.show();
                            }
                        }
                        break;
                }
            }

        } catch (Exception e) {
            // Exceptions from any fallback show end here without trying another network.
            e.printStackTrace();
        }
        // Runs on every path, so each call issues a new Google request with adKey plus the
        // primaryAd load.
        preloadAdManagerAd(activity, primaryAd, adKey, fallBackAd);
    }

    /**
     * Shows the StartApp ad when isReady(), otherwise falls back by primaryAd, then reloads
     * through initStartAppAd. There is no fallback key, so the IRON case passes adKey as the
     * placement name, the same string initStartAppAd sends to every network. startAppRewardedAd is
     * dereferenced first; if it is null the catch prints the exception and the trailing
     * initStartAppAd creates it.
     */
    public static void showStartAppAndPreload(Activity activity, String primaryAd, String adKey) {
        try {
            // Show startapp when ready, otherwise fall back to the configured network
            if (startAppRewardedAd.isReady()) {
                startAppRewardedAd.showAd();
                // After a StartApp show, initStartAppAd runs here and again at the end, so
                // startAppRewardedAd is replaced twice and each new object requests its own video.
                initStartAppAd(activity, primaryAd, adKey);
            } else {
                switch (primaryAd) {
                    case "APPLOVIN-D":
                        // Only a non-null object is required; readiness is not checked before
                        // show.
                        if (appLovinRewardedAd != null) {
                            // The same reward and display listeners as on the other discovery
                            // show paths.
                            appLovinRewardedAd.show(activity, new AppLovinRewardVerifiedListener(), null, new AppLovinHiddenPreloadListener());
                        }
                        break;
                    case "IRON":
                        // adKey serves as the IronSource placement name because this method
                        // receives no other key.
                        IronSource.showRewardedVideo(adKey);
                        break;
                    case "ALIEN-V":
                        AdHelper.showRewardedAd();
                        // RewardGrantedCallback takes the place of the anonymous AdCallback that
                        // the other show methods assign, in the same shared AdHelper.callback
                        // slot.
                        AdHelper.callback = new RewardGrantedCallback();
                        break;
                    case "APPLOVIN-M":
                        if (maxRewardedAd.isReady()) {
                            // Requires a Max load such as initStartAppAd with APPLOVIN-M; if the
                            // field is null the exception is caught.
                            maxRewardedAd.showAd();
                        }
                        break;
                    case "FACEBOOK":
                        if (facebookRewardedAd != null) {
                            if (facebookRewardedAd.isAdLoaded()) {
                                facebookRewardedAd.show();
                            }
                        }
                        break;
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        if (adManagerRewardedAd != null) {
                            // Both Google names read adManagerRewardedAd; the result of
                            // initStartAppAd's Google request goes to RewardedAdLoadHandler.
                            adManagerRewardedAd.show(activity, new UserEarnedRewardListener());
                        }
                        break;
                }
            }

        } catch (Exception e) {
            // Nothing else is tried after an exception; the reload below still follows.
            e.printStackTrace();
        }
        // Runs on every path, so even when no ad was ready, the StartApp request and the primaryAd
        // load are sent again.
        initStartAppAd(activity, primaryAd, adKey);
    }
}
