/*
 * Downloads one file into the activity's resourcePacksDir on a worker thread, then finishes on the
 * UI thread. On the UI thread it decrements and saves AppConfig.coins, dismisses the progress
 * dialog, shows a two-button MessageDialog and asks the media scanner to index the file. The
 * dialog's buttons hand control on: AdsLaunchDialogListener for the close button and
 * MinecraftLaunchDialogListener for the open-app button, both built from the same activity. Any
 * exception during the transfer is shown as a toast, and no coins are spent.
 */
package app.addon.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.newui.DetailAddonsActivityNew;

import app.telemetry.AppConfig;

import dialog.MessageDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Same download flow as the ads task but writes into resourcePacksDir and offers a dialog to close or
 * launch the game instead of showing an ad at once.
 */
public final class AddonInstallTask implements Runnable {
    public final DetailAddonsActivityNew activity;
    public final ProgressDialog progressDialog;
    public final String fileName;
    public final String url;

    public AddonInstallTask(
            final DetailAddonsActivityNew activity,
            final String url,
            final String fileName,
            ProgressDialog progressDialog
    ) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    /**
     * The connection and reads block, so this must run off the main thread. All dialog and toast
     * work is posted with runOnUiThread.
     */
    @Override
    public void run() {
        try {
            final URL downloadUrl = new URL(this.url);
            final URLConnection connection = downloadUrl.openConnection();
            // Read timeout 15 s, connect timeout 30 s; either failure is reported by the catch
            // below.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);
            try (final InputStream inputStream = connection.getInputStream();
                 final BufferedInputStream stream = new BufferedInputStream(inputStream, 1024 * 5);
                 // resourcePacksDir is concatenated directly with fileName, so it must end with a separator.
                 final OutputStream outputStream = new FileOutputStream(this.activity.resourcePacksDir + this.fileName)) {
                // Copies in 5120-byte chunks, writing only the count each read returned, until
                // read gives -1.
                final byte[] buf = new byte[1024 * 5];
                int bufSize;
                while ((bufSize = stream.read(buf)) != -1)
                    outputStream.write(buf, 0, bufSize);
                outputStream.flush();
            }
            // Runs only after the try-with-resources block has closed the file.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The decrement happens once per completed download. The result is saved under
                    // "id" in the "Settings" preferences, asynchronously via apply().
                    AppConfig.coins--;
                    SharedPreferences settings = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();
                    progressDialog.dismiss();
                    // The close button uses buttonListener, which finishes the activity and then
                    // makes the ad call. The open-app button uses negativeListener, which tries to
                    // launch the game and also finishes the activity.
                    final MessageDialog messageDialog = new MessageDialog(activity);
                    messageDialog.setTitleText(activity.getString(R.string.install_succes));
                    messageDialog.setMessage(activity.getString(R.string.install_succes_description));
                    messageDialog.setButtonText(activity.getString(R.string.close));
                    messageDialog.setNegativeButton(activity.getString(R.string.openapp));
                    messageDialog.buttonListener = new AdsLaunchDialogListener(activity);
                    messageDialog.negativeListener = new MinecraftLaunchDialogListener(activity);
                    // show() does not wait for a button press, so the scan broadcast below is sent
                    // while the dialog is still up.
                    messageDialog.show();
                    final Uri scanUri = Uri.fromFile(new File(activity.resourcePacksDir + fileName));
                    // Let the media scanner pick up the downloaded file
                    final Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanIntent.setData(scanUri);
                    activity.sendBroadcast(scanIntent);
                }
            });
        } catch (final Exception e) {
            // Only dismisses the progress dialog and toasts the exception text; the dialog and
            // coin update above never happen.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
