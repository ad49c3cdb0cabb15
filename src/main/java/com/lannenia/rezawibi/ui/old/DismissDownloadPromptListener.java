/*
 * Close button of the Android 11 install dialog shown when coins are disabled; it only dismisses
 * it.
 */
package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

public final class DismissDownloadPromptListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
