/*
 * Completes an AddonDownloadTask on the UI thread. It decrements and saves AppConfig.coins, shows
 * a one-button success dialog wired to DownloadFinishDialogListener, dismisses the progress dialog
 * and asks the media scanner to index the file. All its data comes from the public fields of the
 * task it wraps.
 */
package app.addon.download;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;

import dialog.MessageDialog;

import java.io.File;

public final class DownloadFinishTask implements Runnable {

    public final AddonDownloadTask addonTask;

    public DownloadFinishTask(AddonDownloadTask addonTask) {
        this.addonTask = addonTask;
    }

    /**
     * Must run on the UI thread, because it builds and shows dialogs; AddonDownloadTask posts it
     * there with runOnUiThread.
     */
    @Override
    public void run() {
        // Reached only after a complete download, so coins drop by one per success. The value is
        // saved under "id" in the "Settings" preferences.
        AppConfig.coins--;
        SharedPreferences settings = this.addonTask.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("id", AppConfig.coins);
        editor.apply();
        final MessageDialog messageDialog = new MessageDialog(this.addonTask.activity);
        messageDialog.setTitleText(this.addonTask.activity.getString(R.string.download_succes));
        // The two strings are joined with no separator, so any spacing must be inside
        // download_succes_description.
        messageDialog.setMessage(
                this.addonTask.activity.getString(R.string.download_succes_description) +
                this.addonTask.activity.getString(R.string.app_name)
        );
        messageDialog.setButtonText(this.addonTask.activity.getString(R.string.close));
        // Only one button is configured; its listener finishes the activity and then makes the ad
        // call.
        messageDialog.buttonListener = new DownloadFinishDialogListener(this);
        messageDialog.show();
        this.addonTask.progressDialog.dismiss();
        // Built from appDir plus fileName, matching the path AddonDownloadTask wrote to.
        final Uri scanUri = Uri.fromFile(new File(this.addonTask.activity.appDir + this.addonTask.fileName));
        // Let the media scanner pick up the downloaded file
        final Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(scanUri);
        this.addonTask.activity.sendBroadcast(scanIntent);
    }
}
