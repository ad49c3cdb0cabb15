/*
 * Negative-button handler for the no-coins dialog in DetailBehaviorActivity; it only dismisses the
 * dialog.
 */
package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

public final class DismissCoinsListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
