/*
 * "Get Coins" button of the install path's no-coins dialog: it finishes ListAddonsActivity through
 * its static instance, then the detail activity.
 */
package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

public final class GetCoinsListener implements DialogInterface.OnClickListener {
    public final InstallButtonListener host;

    public GetCoinsListener(InstallButtonListener listener) {
        this.host = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ListAddonsActivity.instance.finish();
        host.activity.finish();
    }
}
