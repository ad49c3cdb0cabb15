/*
 * A MessageDialog button handler that only dismisses the dialog it was clicked on.
 */
package com.lannenia.rezawibi.ui.newui;

import dialog.MessageDialog;

public final class CloseListener implements MessageDialog.DialogButtonListener {
    @Override
    public void onButtonClick(MessageDialog dialog) {
        dialog.dismiss();
    }
}
