/*
 * Button listener that finishes the map detail activity it was built with; the dialog passed in is
 * not used.
 */
package app.addon.download;

import com.lannenia.rezawibi.ui.newui.DetailMapsActivityNew;

import dialog.MessageDialog;

public final class MapCloseDialogListener implements MessageDialog.DialogButtonListener {
    public final DetailMapsActivityNew mapActivity;

    public MapCloseDialogListener(final DetailMapsActivityNew mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public void onButtonClick(final MessageDialog dialog) {
        this.mapActivity.finish();
    }
}
