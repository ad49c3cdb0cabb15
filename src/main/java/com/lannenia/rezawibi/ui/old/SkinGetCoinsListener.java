package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

/**
 * "Get Coins" from the install flow; closes the list and detail screens. Needs
 * ListSkinsActivity.instance to be set.
 */
public final class SkinGetCoinsListener implements DialogInterface.OnClickListener {
    public final InstallClickListener installListener;

    public SkinGetCoinsListener(InstallClickListener installListener) {
        this.installListener = installListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The list screen finishes first, then the install listener's activity.
        ListSkinsActivity.instance.finish();
        installListener.activity.finish();
    }
}
