/*
 * Click handler for the download button. It starts the zip download right away, unless the coin
 * gate is on and the balance is below one coin. In that case it shows a dialog offering rewarded
 * ads, whose button goes to RewardConfirmListener; that listener reaches the activity through this
 * listener's activity field.
 */
package com.lannenia.rezawibi.ui.newui;

import android.view.View;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;
import app.telemetry.AppConstants;

import dialog.MessageDialog;

public final class DownloadClickListener implements View.OnClickListener {
    public final DetailAddonsActivityNew activity;

    public DownloadClickListener(DetailAddonsActivityNew activity) {
            this.activity = activity;
        }

    @Override
    public void onClick(View view) {
        // The gate applies only when coinsEnabled equals "1". Any other value, such as "0", goes
        // straight to the download, and a null value throws here.
        if (AppConfig.coinsEnabled.equals("1")) {
            // A balance of 1 or more passes: with coins 3 the download starts, with coins 0 the
            // watch-ads dialog appears. The balance is not changed here.
            if (AppConfig.coins >= 1) {
                DetailAddonsActivityNew.startDownload(
                        activity,
                        AppConstants.zipDownloadUrl,
                        "/" + AppConstants.appName + ".zip");
            } else {
                MessageDialog messageDialog = new MessageDialog(activity);
                messageDialog.setTitleText(activity.getString(R.string.no_coins));
                messageDialog.setMessage(activity.getString(R.string.no_coins_description));
                messageDialog.setButtonText(activity.getString(R.string.watch_ads));
                messageDialog.buttonListener = new RewardConfirmListener(this);
                messageDialog.show();
            }
        } else {
            DetailAddonsActivityNew.startDownload(
                    activity,
                    AppConstants.zipDownloadUrl,
                    "/" + AppConstants.appName + ".zip");
        }
    }
}
