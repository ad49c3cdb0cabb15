/*
 * Button handler for the install screen's watch-ads dialog. It closes the dialog, opens
 * RewardActivityNew, and finishes the detail activity, so going back does not return to it.
 */
package com.lannenia.rezawibi.ui.newui;

import android.content.Intent;

import dialog.MessageDialog;

public final class InstallRewardListener implements MessageDialog.DialogButtonListener {
    public final InstallClickListener clickListener;

    public InstallRewardListener(InstallClickListener clickListener) {
            this.clickListener = clickListener;
    }
    @Override
    public void onButtonClick(MessageDialog dialog) {
        // Dismissed before finish() so the dialog does not outlive the activity's window.
        dialog.dismiss();
        Intent intent = new Intent(clickListener.activity, RewardActivityNew.class);
        clickListener.activity.startActivity(intent);
        clickListener.activity.finish();
    }
}
