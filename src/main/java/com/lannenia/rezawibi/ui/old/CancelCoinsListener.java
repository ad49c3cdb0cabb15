/*
 * Dialog button handler that just dismisses its dialog; the detail screen's no-coins prompt uses
 * it for "No".
 */
package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

public final class CancelCoinsListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
