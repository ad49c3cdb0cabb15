/*
 * Button listener for the close button of the install dialog. It finishes the addon detail
 * activity and then calls the AdDisplay method named by AppConfig.adNetwork with the ids from
 * AppConfig. The activity it is given is the one passed both to finish() and to the ad call.
 */
package app.addon.download;

import com.lannenia.rezawibi.ui.newui.DetailAddonsActivityNew;

import ads.rewarded.AdDisplay;

import app.telemetry.AppConfig;

import dialog.MessageDialog;

public final class AdsLaunchDialogListener implements MessageDialog.DialogButtonListener {

    /**
     * The detail activity from the install task; it is finished and also handed to AdDisplay.
     */
    public final DetailAddonsActivityNew activity;

    public AdsLaunchDialogListener(DetailAddonsActivityNew activity) {
        this.activity = activity;
    }

    /**
     * The dialog argument is not used. finish() only schedules the activity to close and returns,
     * so the switch still runs with the same activity as its argument.
     */
    @Override
    public void onButtonClick(final MessageDialog dialog) {
        activity.finish();
        // The "-NB" names reuse the calls of their base networks. An unlisted network name makes
        // no call, and the activity is still finished.
        switch (AppConfig.adNetwork) {
            case "ALIEN-M":
                AdDisplay.showAlienM(activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "ALIEN-V":
                AdDisplay.showAlienV(activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "ADMOB":
                // ADMOB is the only branch that also passes the five AppConfig.admob* ids.
                AdDisplay.showAdmob(this.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId, AppConfig.admobBannerId, AppConfig.admobInterstitialId, AppConfig.admobRewardedId, AppConfig.admobNativeId, AppConfig.admobAppOpenId);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AdDisplay.showApplovinD(this.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AdDisplay.showApplovinM(this.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "GOOGLE-ADS":
                AdDisplay.showGoogleAds(this.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "FACEBOOK":
                AdDisplay.showFacebook(this.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "STARTAPP":
                AdDisplay.showStartApp(this.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "IRON":
                AdDisplay.showIron(this.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
        }
    }
}
