/*
 * Checks the install status of one app-update info result and shows MainActivityOld's update
 * snackbar only when the update has already downloaded. Any other status does nothing.
 */
package app.dialog;

import com.lannenia.rezawibi.ui.old.MainActivityOld;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class UpdateDownloadedListener implements OnSuccessListener {
    public final MainActivityOld activity;

    public UpdateDownloadedListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The listener is raw, so the result is cast from Object.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // install status 11: update downloaded
        if (appUpdateInfo.installStatus() == 11)
            MainActivityOld.showUpdateSnackbar(activity);
    }
}
