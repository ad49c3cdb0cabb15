/*
 * Dialog button handler for DetailMapsActivityNew that closes the dialog and then shows an ad from
 * the network named in AppConfig.adNetwork. Every branch passes the same app, interstitial, banner
 * and rewarded IDs from AppConfig. The ADMOB branch also passes the five extra ad IDs.
 */
package app.dialog;

import android.content.DialogInterface;

import com.lannenia.rezawibi.ui.newui.DetailMapsActivityNew;

import app.telemetry.AppConfig;

import ads.rewarded.AdDisplay;

public final class DetailMapsAdClickListener implements DialogInterface.OnClickListener {
    public final DetailMapsActivityNew activity;

    public DetailMapsAdClickListener(DetailMapsActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        // The dialog is dismissed before the ad call, so it closes whichever branch runs. Which
        // button was pressed is ignored.
        di.dismiss();

        // Matching is exact and case-sensitive, and a value that matches no case shows no ad. The
        // "-NB" names share the branch of the same name without that suffix, so "APPLOVIN-D-NB"
        // runs showApplovinD.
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
