/*
 * Click handler for the install button. On Android 11 (API 30) and later it never installs and
 * only shows a failure dialog. On older versions it starts both the .mcpack download and the
 * resource-pack install. When the coin gate is on and the balance is below one, it first offers
 * rewarded ads through InstallRewardListener instead.
 */
package com.lannenia.rezawibi.ui.newui;

import android.os.Build;
import android.view.View;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;
import app.telemetry.AppConstants;

import dialog.MessageDialog;

public final class InstallClickListener implements View.OnClickListener {
    public final DetailAddonsActivityNew activity;

    public InstallClickListener(DetailAddonsActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The gate is on only for the exact string "1"; with any other value, the Android-version
        // check below decides on its own.
        if (AppConfig.coinsEnabled.equals("1")) {
            if (AppConfig.coins >= 1) {
                // API 30 and later always get the failed_install dialog here, even with enough
                // coins, so the coin balance never unlocks installing there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    MessageDialog messageDialog = new MessageDialog(activity);
                    messageDialog.setTitleText(activity.getString(R.string.failed_install));
                    messageDialog.setMessage(activity.getString(R.string.failed_install_description));
                    messageDialog.setButtonText(activity.getString(R.string.close));
                    messageDialog.buttonListener = new DismissListener();
                    messageDialog.show();
                } else {
                    // Each of the two start calls opens its own non-cancelable progress dialog and
                    // thread, so two dialogs stack up and the two tasks run at the same time with
                    // no order between them.
                    DetailAddonsActivityNew.startAdsDownload(
                            activity,
                            AppConstants.mcpackDownloadUrl,
                            "/" + AppConstants.appName + ".mcpack");
                    // Unlike the call above, this one takes the resourcePackUrl source and
                    // AddonInstallTask.
                    DetailAddonsActivityNew.startInstall(
                            activity,
                            AppConstants.resourcePackUrl,
                            "/" + AppConstants.appName + "..mcpack");
                }
            } else {
                MessageDialog messageDialog = new MessageDialog(activity);
                messageDialog.setTitleText(activity.getString(R.string.no_coins));
                messageDialog.setMessage(activity.getString(R.string.no_coins_description));
                messageDialog.setButtonText(activity.getString(R.string.watch_ads));
                // A short balance leads to the reward screen; this screen finishes once the user
                // confirms.
                messageDialog.buttonListener = new InstallRewardListener(this);
                messageDialog.show();
            }
        } else {
            // Without the coin gate, the outcome depends only on the Android version: the same
            // failure dialog on API 30 and later, the same pair of tasks below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                MessageDialog messageDialog = new MessageDialog(activity);
                messageDialog.setTitleText(activity.getString(R.string.failed_install));
                messageDialog.setMessage(activity.getString(R.string.failed_install_description));
                messageDialog.setButtonText(activity.getString(R.string.close));
                messageDialog.buttonListener = new CloseListener();
                messageDialog.show();
            } else {
                DetailAddonsActivityNew.startAdsDownload(
                        activity,
                        AppConstants.mcpackDownloadUrl,
                        "/" + AppConstants.appName + ".mcpack");
                DetailAddonsActivityNew.startInstall(
                        activity,
                        AppConstants.resourcePackUrl,
                        "/" + AppConstants.appName + "..mcpack");
            }
        }
    }
}
