package com.lannenia.rezawibi.ui.newui;

import dialogs.MessageDialog;

/**
 * Closes the install-failed dialog shown when rewards are disabled.
 */
public final class DismissFailedInstallListener implements MessageDialog.DialogButtonListener {

    @Override
    public final void onClick(MessageDialog dialog) {
        dialog.dismiss();
    }
}
