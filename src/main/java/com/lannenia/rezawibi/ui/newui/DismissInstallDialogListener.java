package com.lannenia.rezawibi.ui.newui;

import dialogs.MessageDialog;

/**
 * Button handler for the install-failed dialog; it only closes the dialog.
 */
public final class DismissInstallDialogListener implements MessageDialog.DialogButtonListener {

    @Override
    public final void onClick(MessageDialog dialog) {
        dialog.dismiss();
    }
}
