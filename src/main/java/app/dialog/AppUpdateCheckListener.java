/*
 * Handles the outcome of an in-app update info request. On success it either starts a flexible
 * update, shows MainActivityOld's update snackbar, or shows a "No Update Available" toast; on
 * failure it shows a toast. The flexible path starts the flow through the activity's
 * appUpdateManager, then queries it again so UpdateDownloadedListener can check the install
 * status.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.lannenia.rezawibi.ui.old.MainActivityOld;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;

@SuppressLint("WrongConstant")
public final class AppUpdateCheckListener implements OnSuccessListener, OnFailureListener {
    public final MainActivityOld activity;

    public AppUpdateCheckListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The raw listener delivers Object, and the cast assumes the task yields AppUpdateInfo.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;

        String packageName = appUpdateInfo.packageName();
        int availableVersionCode = appUpdateInfo.availableVersionCode();
        int updateAvailability = appUpdateInfo.updateAvailability();
        Log.d("appUpdateInfo :", "packageName :" + packageName + ", availableVersionCode :" + availableVersionCode + ", updateAvailability :" + updateAvailability + ", installStatus :" + appUpdateInfo.installStatus());

        // availability 2: update available, 3: developer-triggered update in progress
        if (updateAvailability == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())) {
            try {
                // 17326 is the request code passed with the flow. The next line sits in the same
                // try, so a SendIntentException here also skips the follow-up query.
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, 17326);
                activity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateDownloadedListener(activity));
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            Log.d("UpdateAvailable", "update is there ");
        } else if (updateAvailability == 3) {
            Log.d("Update", "3");
            MainActivityOld.showUpdateSnackbar(activity);
        } else {
            // Also reached when an update is available but flexible updates are not allowed.
            Toast.makeText(activity, "No Update Available", Toast.LENGTH_SHORT).show();
            Log.d("NoUpdateAvailable", "update is not there ");
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Every failure shows the same toast, and the exception itself is not logged.
        Toast.makeText(activity, "In-App Request Failed", Toast.LENGTH_SHORT).show();
    }
}
