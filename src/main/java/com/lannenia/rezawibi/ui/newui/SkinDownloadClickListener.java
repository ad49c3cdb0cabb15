package com.lannenia.rezawibi.ui.newui;

import android.view.View;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;
import app.telemetry.AppConstants;

import dialog.MessageDialog;

/**
 * The download is allowed without coins when rewards are disabled. With rewards on, at least one
 * coin is required, though no coin is deducted here.
 */
public final class SkinDownloadClickListener implements View.OnClickListener {
    public final DetailSkinActivityNew owner;

    public SkinDownloadClickListener(DetailSkinActivityNew owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only the exact string "1" turns on the coin gate; any other value, including an empty
        // one, skips it.
        if(AppConfig.coinsEnabled.equals("1")){
            // The shared coin count is read but never changed here, so downloads can repeat while
            // it stays at one or more.
            if(AppConfig.coins >= 1){
                // The target path is "/" plus the skin name plus ".png", so a name "Steve" gives
                // "/Steve.png". Both branches must build it the same way.
                DetailSkinActivityNew.downloadSkin(owner, AppConstants.skinUrl, "/"+AppConstants.skinName+".png");
            }else{

                MessageDialog messageDialog = new MessageDialog(owner);
                messageDialog.setTitleText(owner.getString(R.string.no_coins));
                messageDialog.setMessage(owner.getString(R.string.no_coins_description));
                messageDialog.setButtonText(owner.getString(R.string.watch_ads));
                messageDialog.buttonListener = new WatchAdsDownloadListener(this);
                messageDialog.show();

            }
        }else{
            DetailSkinActivityNew.downloadSkin(owner, AppConstants.skinUrl, "/"+AppConstants.skinName+".png");
        }

    }
}
