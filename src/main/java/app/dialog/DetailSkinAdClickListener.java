/*
 * Dialog button handler for DetailSkinActivity that dismisses the dialog and shows one ad chosen
 * by the string in AppConfig.adNetwork. SkinDownloadTask attaches it as the "Close" button of its
 * install-success dialog, so closing that dialog is what triggers the ad.
 */
package app.dialog;

import android.content.DialogInterface;

import com.lannenia.rezawibi.ui.old.DetailSkinActivity;

import app.telemetry.AppConfig;

import ads.rewarded.AdDisplay;

public final class DetailSkinAdClickListener implements DialogInterface.OnClickListener {
    public final DetailSkinActivity activity;

    public DetailSkinAdClickListener(DetailSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        // Runs first, so the dialog is gone even if the ad call that follows shows nothing. The
        // which argument is unused.
        di.dismiss();

        // "ADMOB" gets the longer call with adIdExtra1 to adIdExtra5. Both "-NB" variants fall
        // into the branch of their base name, and unknown names show nothing.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS" -> AdDisplay.showGoogleAds(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
            case "ALIEN-M" ->  AdDisplay.showAlienM(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
            case "ALIEN-V" ->  AdDisplay.showAlienV(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
            case "IRON" ->  AdDisplay.showIron(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
            case "ADMOB" -> AdDisplay.showAdmob(this.activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId, AppConfig.adIdExtra1, AppConfig.adIdExtra2, AppConfig.adIdExtra3, AppConfig.adIdExtra4, AppConfig.adIdExtra5);
            case "APPLOVIN-D", "APPLOVIN-D-NB" ->  AdDisplay.showApplovinD(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
            case "APPLOVIN-M", "APPLOVIN-M-NB" ->  AdDisplay.showApplovinM(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
            case "FACEBOOK" ->  AdDisplay.showFacebook(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
            case "STARTAPP" ->  AdDisplay.showStartApp(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
        }
    }
}
