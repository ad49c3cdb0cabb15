package app.dialog;

import android.view.View;

import com.lannenia.rezawibi.ui.old.MainActivityOld;

/**
 * Click handler that completes the downloaded update through the main activity's
 * appUpdateManager.
 */
public final class CompleteUpdateClickListener implements View.OnClickListener {
    public final MainActivityOld activity;

    public CompleteUpdateClickListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // appUpdateManager is read at each click, not at construction, so a manager assigned later
        // is the one used.
        activity.appUpdateManager.completeUpdate();
    }
}
