/*
 * Dialog button handler that finishes the held DetailSkinActivityNew when clicked; it never
 * touches the dialog passed in, only the activity given at construction.
 */
package app.addon.download;

import com.lannenia.rezawibi.ui.newui.DetailSkinActivityNew;

import dialog.MessageDialog;

public final class FinishActivityListener implements MessageDialog.DialogButtonListener {

    public final DetailSkinActivityNew activity;

    public FinishActivityListener(DetailSkinActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(MessageDialog dialog) {
        this.activity.finish();
    }
}
