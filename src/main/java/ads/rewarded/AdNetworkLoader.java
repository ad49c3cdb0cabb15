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
 * STARTAPP also initialise their SDK here with the app key they get.
 */
public final class AdNetworkLoader {

    public static void loadAdMobInterstitial(Activity activity, String backupNetwork, String unitId) {
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
    }

    public static void loadGoogleAdsInterstitial(Activity activity, String backupNetwork, String unitId) {
        AdManagerInterstitialAd.load(activity, unitId, new AdManagerAdRequest.Builder().build(),
                new AdManagerInterstitialLoadCallback());
    }

    public static void loadAlienMInterstitial(Activity activity, String backupNetwork, String unitId) {
        AdHelper.loadInterstitial(activity, unitId);
    }

    public static void loadAlienVInterstitial(Activity activity, String backupNetwork, String unitId) {
        AdHelper.loadInterstitial(activity, unitId);
    }

    public static void loadAppLovinDInterstitial(Activity activity, String backupNetwork, String unitId) {
        AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(unitId, new AppLovinAdCapture());
    }

    public static void loadAppLovinMInterstitial(Activity activity, String backupNetwork, String unitId) {
        AdDisplay.maxInterstitialAd = new MaxInterstitialAd(unitId, activity);
        AdDisplay.maxInterstitialAd.loadAd();
    }

    public static void loadFacebookInterstitial(Activity activity, String backupNetwork, String unitId) {
        AdDisplay.facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, unitId);
        AdDisplay.facebookInterstitialAd.loadAd();
    }

    public static void loadIronSourceInterstitial(Activity activity, String backupNetwork, String backupUnitId, String appKey) {
        IronSource.init(activity, appKey);
        IronSource.loadInterstitial();
    }

    public static void loadStartAppInterstitial(Activity activity, String backupNetwork, String backupUnitId, String appId) {
        StartAppSDK.init(activity, appId, false);
        AdDisplay.startAppAd = new StartAppAd(activity);
        AdDisplay.startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new StartAppAdCallbackStub());
    }
}
