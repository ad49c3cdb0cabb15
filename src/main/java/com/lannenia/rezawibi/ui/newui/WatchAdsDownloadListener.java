/*
 * Handles the download flow's "watch ads" button. It dismisses the dialog, opens RewardActivityNew
 * from the click listener's owner activity, and finishes that owner so it drops off the back
 * stack.
 */
package com.lannenia.rezawibi.ui.newui;

import android.content.Intent;

import dialog.MessageDialog;

public final class WatchAdsDownloadListener implements MessageDialog.DialogButtonListener {
    public final SkinDownloadClickListener listener;

    public WatchAdsDownloadListener(SkinDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onButtonClick(MessageDialog dialog) {
        dialog.dismiss();

        // The owner activity comes from the SkinDownloadClickListener passed in the constructor;
        // the intent is started before the owner finishes.
        Intent intent = new Intent(listener.owner, RewardActivityNew.class);
        listener.owner.startActivity(intent);
        listener.owner.finish();
    }
}
