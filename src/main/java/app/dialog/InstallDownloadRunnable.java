/*
 * Downloads a file off the UI thread. On the UI thread it then charges one coin, persists the
 * balance and closes the progress dialog. It then shows a dialog whose buttons hand control to
 * LaunchMinecraftDetailListener or ShowAdOnClickListener. Failures skip the charge and only show a
 * toast.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.telemetry.AppConfig;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.old.DetailBehaviorActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Same download as BehaviorPackDownloadRunnable but into resourcePacksDir, and it ends with a dialog that
 * offers to launch the game instead of showing an ad right away.
 */
public final class InstallDownloadRunnable implements Runnable {
    public final DetailBehaviorActivity activity;
    public final String url, fileName;
    public final ProgressDialog progressDialog;

    public InstallDownloadRunnable(DetailBehaviorActivity activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            // Read timeout 15 s, connect timeout 30 s; on any failure the catch dismisses the
            // progress dialog and shows the error.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);

            // The target path is resourcePacksDir + fileName joined with no separator, so the
            // directory string must end with one; the streams close in reverse order even if the
            // copy throws.
            try (InputStream inputStream = connection.getInputStream();
                 BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 1024 * 5);
                 FileOutputStream fileOutputStream = new FileOutputStream(activity.resourcePacksDir + fileName)) {
                byte[] buffer = new byte[1024 * 5];
                int len;
                // Copies in chunks of up to 5120 bytes, writing only the len bytes each read
                // returned, until read gives -1.
                while ((len = bufferedInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                }
                fileOutputStream.flush();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs only after a complete copy; this is the same single-coin charge and
                    // "Settings"/"id" write as in the other download runnables.
                    AppConfig.coins = AppConfig.coins - 1;

                    SharedPreferences preferences = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();

                    progressDialog.dismiss();

                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                    // Because the dialog is cancelable, back or a tap outside closes it without
                    // calling either button listener, so neither the game launch nor the ad
                    // happens.
                    alert.setCancelable(true);
                    alert.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
                    alert.setTitle("Install Success!!");
                    alert.setMessage("Please open or restart your MCPE");
                    // Open checks for the game package, launches it and then finishes the
                    // activity; Close dismisses the dialog and shows the configured ad.
                    alert.setPositiveButton("Open", new LaunchMinecraftDetailListener(activity));
                    alert.setNegativeButton("Close", new ShowAdOnClickListener(activity));
                    alert.create().show();

                    // show() does not block, so the scan request is sent while the dialog is still
                    // open.
                    Uri uri = Uri.fromFile(new File(activity.resourcePacksDir + fileName));
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }
            });
        } catch (final Exception e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
