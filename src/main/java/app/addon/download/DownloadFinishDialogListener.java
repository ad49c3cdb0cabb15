/*
 * Handles the single close button of the download-finished dialog. It finishes the addon detail
 * activity reached through finishTask.addonTask, then calls the AdDisplay method matching
 * AppConfig.adNetwork. The only state it holds is the DownloadFinishTask that created it, which in
 * turn holds the original AddonDownloadTask.
 */
package app.addon.download;

import ads.rewarded.AdDisplay;

import app.telemetry.AppConfig;

import dialog.MessageDialog;

public final class DownloadFinishDialogListener implements MessageDialog.DialogButtonListener {

    /**
     * Kept so the activity can be reached as finishTask.addonTask.activity; no copy of the
     * activity is stored here.
     */
    public final DownloadFinishTask finishTask;

    public DownloadFinishDialogListener(DownloadFinishTask finishTask) {
        this.finishTask = finishTask;
    }

    /**
     * finish() returns at once, so the ad call below still receives the activity that is closing.
     */
    @Override
    public void onButtonClick(final MessageDialog dialog) {
        this.finishTask.addonTask.activity.finish();
        // MOPUB and UNITY are listed but make no call, which behaves the same as any unlisted
        // name. The "-NB" variants share their base network's call.
        switch (AppConfig.adNetwork) {
            case "ALIEN-M":
                AdDisplay.showAlienM(this.finishTask.addonTask.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "ALIEN-V":
                AdDisplay.showAlienV(this.finishTask.addonTask.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "ADMOB":
                // Only the ADMOB branch passes the extra admob banner, interstitial, rewarded,
                // native and app-open ids.
                AdDisplay.showAdmob(this.finishTask.addonTask.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId, AppConfig.admobBannerId, AppConfig.admobInterstitialId, AppConfig.admobRewardedId, AppConfig.admobNativeId, AppConfig.admobAppOpenId);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AdDisplay.showApplovinD(this.finishTask.addonTask.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AdDisplay.showApplovinM(this.finishTask.addonTask.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "GOOGLE-ADS":
                AdDisplay.showGoogleAds(this.finishTask.addonTask.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "FACEBOOK":
                AdDisplay.showFacebook(this.finishTask.addonTask.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "STARTAPP":
                AdDisplay.showStartApp(this.finishTask.addonTask.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "IRON":
                AdDisplay.showIron(this.finishTask.addonTask.activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                break;
            case "MOPUB":
                break;
            case "UNITY":
                break;
        }
    }
}
