/*
 * Closes the activity held by a ZipDownloadTask, then shows an interstitial through AdDisplay for
 * the network that AppConfig.adNetwork names. The listener keeps only the task and reaches the
 * activity through host.activity. Every network call reads its ad type and ids from shared static
 * AppConfig fields, so those fields must be filled before the dialog button is pressed.
 */
package com.lannenia.rezawibi.ui.newui;

import app.telemetry.AppConfig;

import dialog.MessageDialog;

import ads.rewarded.AdDisplay;

public final class DetailMapsAdListener implements MessageDialog.DialogButtonListener {
    /**
     * Supplies the activity that is finished first and then passed to every AdDisplay call below.
     */
    public final DetailMapsActivityNew.ZipDownloadTask host;

    public DetailMapsAdListener(DetailMapsActivityNew.ZipDownloadTask task) {
        this.host = task;
    }

    @Override
    public void onButtonClick(MessageDialog dialog) {
        // The activity is finished before the switch, so each show method receives an activity
        // that is already finishing.
        host.activity.finish();
        // Matching is exact and case-sensitive; a label with no case here shows nothing after the
        // activity has closed, and a null adNetwork makes the string switch throw
        // NullPointerException.
        switch (AppConfig.adNetwork) {
            case "ALIEN-M" : {
                AdDisplay.showAlienM(host.activity, AppConfig.adType, AppConfig.appId, AppConfig.interstitialId, AppConfig.adConfig);
                break;
            }

            case "ALIEN-V" : {
                AdDisplay.showAlienV(host.activity, AppConfig.adType, AppConfig.appId, AppConfig.interstitialId, AppConfig.adConfig);
                break;
            }

            case "ADMOB": {
                // Only this branch passes the banner, native, splash, open and extra ids on top of
                // the common arguments.
                AdDisplay.showAdmob(host.activity, AppConfig.adType, AppConfig.appId, AppConfig.interstitialId, AppConfig.adConfig, AppConfig.bannerId, AppConfig.nativeId, AppConfig.splashId, AppConfig.openId, AppConfig.extraId);
                break;
            }

            case "GOOGLE-ADS": {
                AdDisplay.showGoogleAds(host.activity, AppConfig.adType, AppConfig.appId, AppConfig.interstitialId, AppConfig.adConfig);
                break;
            }

            case "FACEBOOK": {
                AdDisplay.showFacebook(host.activity, AppConfig.adType, AppConfig.appId, AppConfig.interstitialId, AppConfig.adConfig);
                break;
            }

            case "APPLOVIN-M":
            // Each plain label and its -NB variant share one branch, so both show ads through the
            // same call.
            case "APPLOVIN-M-NB": {
                AdDisplay.showApplovinM(host.activity, AppConfig.adType, AppConfig.appId, AppConfig.interstitialId, AppConfig.adConfig);
                break;
            }

            case "APPLOVIN-D":
            case "APPLOVIN-D-NB": {
                AdDisplay.showApplovinD(host.activity, AppConfig.adType, AppConfig.appId, AppConfig.interstitialId, AppConfig.adConfig);
                break;
            }

            case "UNITY": {

                break;
            }

            case "IRON": {
                AdDisplay.showIron(host.activity, AppConfig.adType, AppConfig.appId, AppConfig.interstitialId, AppConfig.adConfig);
                break;
            }

            case "STARTAPP": {
                AdDisplay.showStartApp(host.activity, AppConfig.adType, AppConfig.appId, AppConfig.interstitialId, AppConfig.adConfig);
                break;
            }
        }
    }
}
