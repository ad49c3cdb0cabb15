package com.lannenia.rezawibi.ui.newui;

import android.os.Build;
import android.view.View;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;
import app.telemetry.AppConstants;

import dialog.MessageDialog;

/**
 * On Android 11 and later, install always ends in the failure dialog, since the game folder isn't
 * used there. Below that, installation follows the same coin gate as download when rewards are on.
 */
public final class SkinInstallClickListener implements View.OnClickListener {
    public final DetailSkinActivityNew owner;

    public SkinInstallClickListener(DetailSkinActivityNew owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Four outcomes. With coins on and none held, the watch-ads dialog shows. Otherwise, API
        // 30 and above get the failure dialog and lower levels install.
        if (AppConfig.coinsEnabled.equals("1")) {
            if (AppConfig.coins >= 1) {
                // The API level is checked only after the coin check passes, so users with no
                // coins see the watch-ads dialog even on devices where install can never succeed.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    MessageDialog messageDialog = new MessageDialog(owner);
                    messageDialog.setTitleText(owner.getString(R.string.failed_install));
                    messageDialog.setMessage(owner.getString(R.string.failed_install_description));
                    messageDialog.setButtonText(owner.getString(R.string.close));
                    // This branch and the ungated branch show the same texts but attach different
                    // dismiss listeners.
                    messageDialog.buttonListener = new DismissInstallDialogListener();
                    messageDialog.show();
                }else{
                    // Installs from the shared skin URL, and no coin is taken here.
                    DetailSkinActivityNew.installSkin(owner, AppConstants.skinUrl);
                }
            } else {
                MessageDialog messageDialog = new MessageDialog(owner);
                messageDialog.setTitleText(owner.getString(R.string.no_coins));
                messageDialog.setMessage(owner.getString(R.string.no_coins_description));
                messageDialog.setButtonText(owner.getString(R.string.watch_ads));
                messageDialog.buttonListener = new WatchAdsInstallListener(this);
                messageDialog.show();
            }
        } else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                MessageDialog messageDialog = new MessageDialog(owner);
                messageDialog.setTitleText(owner.getString(R.string.failed_install));
                messageDialog.setMessage(owner.getString(R.string.failed_install_description));
                messageDialog.setButtonText(owner.getString(R.string.close));
                messageDialog.buttonListener = new DismissFailedInstallListener();
                messageDialog.show();
            }else {
                DetailSkinActivityNew.installSkin(owner, AppConstants.skinUrl);
            }
        }

    }
}
