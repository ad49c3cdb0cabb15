package ads.rewarded;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ads.AdHelper;
import app.telemetry.AppConfig;

/**
 * Shows the main network's banner in the screen's R.id.layAds, and its interstitial: the one
 * AdNetworkLoader parked here, if any; then it loads the next one for the next show, with
 * AppConfig.appId and AppConfig.interstitialId as the home screen's preload does. The values
 * after the activity are the ids the screens pass, as they pass them.
 */
public final class AdDisplay {

    /**
     * Each slot holds at most one preloaded ad. The show methods null a slot right after showing
     * it, so one ad object is never shown twice from here.
     */
    public static InterstitialAd interstitialAd;
    public static AdManagerInterstitialAd adManagerInterstitialAd;
    public static AppLovinAd appLovinAd;
    public static MaxInterstitialAd maxInterstitialAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public static StartAppAd startAppAd;

    /**
     * findViewById returns null when the activity's layout has no R.id.layAds, and addView then
     * throws NullPointerException. Every call adds another view, and nothing here removes an
     * earlier banner.
     */
    private static void addBanner(Activity activity, View banner) {
        RelativeLayout layAds = activity.findViewById(R.id.layAds);
        layAds.addView(banner);
    }

    // Banners

    public static void showGoogleAdsBanner(Activity activity, String backupNetwork, String unitId, String backupUnitId) {
        // The view is attached to layAds before loadAd, so it is already in place when the request
        // starts.
        AdManagerAdView adView = new AdManagerAdView(activity);
        adView.setAdSizes(AdSize.BANNER);
        adView.setAdUnitId(unitId);
        addBanner(activity, adView);
        adView.loadAd(new AdManagerAdRequest.Builder().build());
    }

    public static void showAdMobBanner(Activity activity, String backupNetwork, String unitId, String backupUnitId,
                                       String extra1, String extra2, String extra3, String extra4, String extra5) {
        // AdSize.BANNER is the standard 320x50 dp banner.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(unitId);
        addBanner(activity, adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    // The house-ad SDK (app.ads.AdHelper) has no banner, so these two add no view to layAds.
    public static void showAlienMBanner(Activity activity, String backupNetwork, String unitId) {
    }

    public static void showAlienVBanner(Activity activity, String backupNetwork, String unitId, String backupUnitId) {
    }

    public static void showIronSourceBanner(Activity activity, String backupNetwork, String unitId, String backupUnitId) {
        // IronSource takes no unit id for a banner; the banner comes from the key given to
        // IronSource.init in AdNetworkLoader.
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        addBanner(activity, banner);
        IronSource.loadBanner(banner);
    }

    public static void showAppLovinDBanner(Activity activity, String backupNetwork, String unitId, String backupUnitId) {
        // The unitId is passed to the view as its zone, and loadNextAd fills the view already in
        // layAds.
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, unitId, activity);
        addBanner(activity, adView);
        adView.loadNextAd();
    }

    public static void showAppLovinMBanner(Activity activity, String backupNetwork, String unitId, String backupUnitId) {
        MaxAdView adView = new MaxAdView(unitId, activity);
        addBanner(activity, adView);
        adView.loadAd();
    }

    public static void showFacebookBanner(Activity activity, String backupNetwork, String unitId, String backupUnitId) {
        // BANNER_HEIGHT_50 is a 50 dp strip that fills the width of layAds.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, unitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        addBanner(activity, adView);
        adView.loadAd();
    }

    public static void showStartAppBanner(Activity activity, String backupNetwork, String unitId) {
        Banner banner = new Banner(activity);
        addBanner(activity, banner);
        banner.showBanner();
    }

    // Interstitials

    public static void showAdmob(Activity activity, String backupNetwork, String unitId, String backupUnitId, String interval,
                                 String extra1, String extra2, String extra3, String extra4, String extra5) {
        // The parked ad is shown first, then its slot is cleared, then the next one is requested.
        // The load runs even when the slot was empty, so a first call only preloads.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
        }
        // The ids here come from AppConfig, not from the arguments.
        AdNetworkLoader.loadAdMobInterstitial(activity, AppConfig.appId, AppConfig.interstitialId);
    }

    public static void showGoogleAds(Activity activity, String backupNetwork, String unitId, String backupUnitId, String interval) {
        if (adManagerInterstitialAd != null) {
            adManagerInterstitialAd.show(activity);
            adManagerInterstitialAd = null;
        }
        AdNetworkLoader.loadGoogleAdsInterstitial(activity, AppConfig.appId, AppConfig.interstitialId);
    }

    public static void showAlienM(Activity activity, String backupNetwork, String unitId, String backupUnitId, String interval) {
        // ALIEN ads are parked in AdHelper's own static slot, not in a field of this class.
        if (AdHelper.interstitialAd != null) {
            AdHelper.interstitialAd.show();
            AdHelper.interstitialAd = null;
        }
        AdNetworkLoader.loadAlienMInterstitial(activity, AppConfig.appId, AppConfig.interstitialId);
    }

    public static void showAlienV(Activity activity, String backupNetwork, String unitId, String backupUnitId, String interval) {
        // ALIEN-V uses the same slot and loader as ALIEN-M.
        showAlienM(activity, backupNetwork, unitId, backupUnitId, interval);
    }

    public static void showApplovinD(Activity activity, String backupNetwork, String unitId, String backupUnitId, String interval) {
        if (appLovinAd != null) {
            // A new AppLovinInterstitialAd wrapper is made for each show; only the parked
            // AppLovinAd is kept between calls.
            AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity).showAndRender(appLovinAd);
            appLovinAd = null;
        }
        AdNetworkLoader.loadAppLovinDInterstitial(activity, AppConfig.appId, AppConfig.interstitialId);
    }

    public static void showApplovinM(Activity activity, String backupNetwork, String unitId, String backupUnitId, String interval) {
        // An ad that is still loading is not shown. The load below puts a new instance in the slot
        // whether or not this one was shown.
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            maxInterstitialAd.showAd();
            maxInterstitialAd = null;
        }
        AdNetworkLoader.loadAppLovinMInterstitial(activity, AppConfig.appId, AppConfig.interstitialId);
    }

    public static void showFacebook(Activity activity, String backupNetwork, String unitId, String backupUnitId, String interval) {
        // This works like showApplovinM: an ad that has not loaded is skipped, and the load below
        // replaces it.
        if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
            facebookInterstitialAd.show();
            facebookInterstitialAd = null;
        }
        AdNetworkLoader.loadFacebookInterstitial(activity, AppConfig.appId, AppConfig.interstitialId);
    }

    public static void showIron(Activity activity, String backupNetwork, String unitId, String backupUnitId, String interval) {
        // IronSource keeps the interstitial inside its SDK, so nothing is parked here, and
        // loadInterstitial runs whether or not an ad was shown.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
        IronSource.loadInterstitial();
    }

    public static void showStartApp(Activity activity, String backupNetwork, String unitId, String backupUnitId, String interval) {
        if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd();
            startAppAd = null;
        }
        // The slot gets a new StartAppAd on every call, whether or not the old one was ready.
        startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new StartAppAdCallbackStub());
    }
}
