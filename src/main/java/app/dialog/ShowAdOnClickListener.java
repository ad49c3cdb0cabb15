/*
 * Button listener that closes the dialog it belongs to and then shows an ad through AdDisplay. It
 * chooses the call from the network name in AppConfig.adNetwork and passes the shared AppConfig ad
 * identifiers. InstallDownloadRunnable attaches it as the Close button of its success dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import ads.rewarded.AdDisplay;

import app.telemetry.AppConfig;

import com.lannenia.rezawibi.ui.old.DetailBehaviorActivity;

public final class ShowAdOnClickListener implements DialogInterface.OnClickListener {

    /**
     * Serves as the Context for the ad call; unlike the launch listeners, this listener does not
     * finish the activity.
     */
    public final DetailBehaviorActivity activity;

    public ShowAdOnClickListener(DetailBehaviorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing first closes the dialog even when the network string matches no case and no
        // ad is shown.
        dialog.dismiss();
        // Exact string matching: "ADMOB" is the only case that passes the five extra fields, each
        // APPLOVIN pair shares one call, and unlisted values reach default and do nothing.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdDisplay.showGoogleAds(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                break;
            case "ADMOB":
                AdDisplay.showAdmob(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot, AppConfig.adExtra1, AppConfig.adExtra2, AppConfig.adExtra3, AppConfig.adExtra4, AppConfig.adExtra5);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AdDisplay.showApplovinM(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AdDisplay.showApplovinD(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                break;
            case "FACEBOOK":
                AdDisplay.showFacebook(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                break;
            case "IRON":
                AdDisplay.showIron(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                break;
            case "STARTAPP":
                AdDisplay.showStartApp(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                break;
            case "ALIEN-M":
                AdDisplay.showAlienM(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                break;
            case "ALIEN-V":
                AdDisplay.showAlienV(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                break;
            default:
                break;
        }
    }
}
