package ads.rewarded;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import app.ads.AdHelper;

/**
 * Preloads the main network's interstitial and parks it in AdDisplay for the next show. IRON and
 * STARTAPP also initialise their SDK here with the last id they get.
 */
public final class AdNetworkLoader {

    public static void loadAdMobInterstitial(Activity activity, String appId, String interstitialId) {
        // The load is asynchronous, so the ad arrives through the callback and the slot stays
        // empty until then. The unit is interstitialId.
        InterstitialAd.load(activity, interstitialId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
    }

    public static void loadGoogleAdsInterstitial(Activity activity, String appId, String interstitialId) {
        AdManagerInterstitialAd.load(activity, interstitialId, new AdManagerAdRequest.Builder().build(),
                new AdManagerInterstitialLoadCallback());
    }

    public static void loadAlienMInterstitial(Activity activity, String appId, String interstitialId) {
        // ALIEN-M and ALIEN-V load the same way, through AdHelper with interstitialId.
        AdHelper.loadInterstitial(activity, interstitialId);
    }

    public static void loadAlienVInterstitial(Activity activity, String appId, String interstitialId) {
        AdHelper.loadInterstitial(activity, interstitialId);
    }

    public static void loadAppLovinDInterstitial(Activity activity, String appId, String interstitialId) {
        AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(interstitialId, new AppLovinAdCapture());
    }

    public static void loadAppLovinMInterstitial(Activity activity, String appId, String interstitialId) {
        // The instance is placed in the slot before loadAd, so showApplovinM sees it while it is
        // still loading and waits on isReady.
        AdDisplay.maxInterstitialAd = new MaxInterstitialAd(interstitialId, activity);
        AdDisplay.maxInterstitialAd.loadAd();
    }

    public static void loadFacebookInterstitial(Activity activity, String appId, String interstitialId) {
        AdDisplay.facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, interstitialId);
        AdDisplay.facebookInterstitialAd.loadAd();
    }

    public static void loadIronSourceInterstitial(Activity activity, String appId, String secondaryId, String interstitialId) {
        // The SDK is initialised with the last argument before the load, and this happens on every
        // call.
        IronSource.init(activity, interstitialId);
        IronSource.loadInterstitial();
    }

    public static void loadStartAppInterstitial(Activity activity, String appId, String secondaryId, String interstitialId) {
        // The third argument is StartApp's return-ads switch, which is off here. Init runs before
        // the ad object is created.
        StartAppSDK.init(activity, interstitialId, false);
        AdDisplay.startAppAd = new StartAppAd(activity);
        AdDisplay.startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new StartAppAdCallbackStub());
    }
}
