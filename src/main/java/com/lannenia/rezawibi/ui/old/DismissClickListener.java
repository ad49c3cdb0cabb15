/*
 * Dismisses the dialog whenever one of its buttons is clicked, ignoring which button it was.
 */
package com.lannenia.rezawibi.ui.old;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
