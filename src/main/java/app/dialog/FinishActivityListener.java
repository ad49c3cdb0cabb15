/*
 * Dialog button handler that finishes the MainActivityOld it was built with, whichever button was
 * pressed.
 */
package app.dialog;

import android.content.DialogInterface;

import com.lannenia.rezawibi.ui.old.MainActivityOld;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final MainActivityOld activity;

    public FinishActivityListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
