/*
 * "No" button of the install path's no-coins dialog in InstallButtonListener; it only dismisses
 * the dialog.
 */
package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

public final class DismissNoCoinsListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
