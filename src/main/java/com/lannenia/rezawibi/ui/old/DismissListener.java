/*
 * Dialog button handler that just dismisses its dialog; the coin-gated Android 11 install prompt
 * uses it for "Close".
 */
package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
