/*
 * A dialog button handler that only dismisses its dialog and does nothing else.
 */
package com.lannenia.rezawibi.ui.newui;

import dialog.MessageDialog;

public final class DismissFailedInstallListener implements MessageDialog.DialogButtonListener {

    @Override
    public final void onButtonClick(MessageDialog dialog) {
        dialog.dismiss();
    }
}
