/*
 * Downloads a skin image to custom.png inside the activity's mcpeDir. Then, on the UI thread, it
 * spends one coin, swaps the progress dialog for an install-success dialog and asks the media
 * scanner to index the file. The success dialog's "Open" button uses LaunchMinecraftListener and
 * its "Close" button DetailSkinAdClickListener. Failures close the progress dialog and show the
 * exception text.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.old.DetailSkinActivity;

import app.telemetry.AppConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class SkinDownloadTask implements Runnable {
    public final DetailSkinActivity activity;
    public final String url;
    public final ProgressDialog dialog;

    public SkinDownloadTask(DetailSkinActivity activity, String url, ProgressDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            URL downloadUrl = new URL(url);
            URLConnection ucon = downloadUrl.openConnection();
            // Read timeout is 15 000 ms and connect timeout 30 000 ms; either one throws into the
            // catch below.
            ucon.setReadTimeout(15 * 1000);
            ucon.setConnectTimeout(30 * 1000);
            try (InputStream is = ucon.getInputStream();
                 BufferedInputStream inStream = new BufferedInputStream(is, 1024 * 5);
                 FileOutputStream outStream = new FileOutputStream(activity.mcpeDir + "/custom.png")) {
                byte[] buff = new byte[1024 * 5];
                int len;
                while ((len = inStream.read(buff)) != -1)
                    outStream.write(buff, 0, len);

                outStream.flush();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The balance drops by one before the dialog appears, e.g. 5 to 4, saved under
                    // "id" in "Settings", the same key FileDownloadTask uses.
                    AppConfig.coins--;
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();

                    dialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // Cancelable, so a back press can close the dialog without running either
                    // button, and so without the ad.
                    builder.setCancelable(true)
                            .setIcon(R.drawable.ic_baseline_add_to_home_screen_24)
                            .setTitle("Install Success!!")
                            .setMessage("Please open or restart your MCPE");
                    builder.setPositiveButton("Open", new LaunchMinecraftListener(activity))
                            .setNegativeButton("Close", new DetailSkinAdClickListener(activity));
                    builder.create().show();

                    // Scan the file for viewing in gallery ;)
                    final Uri contentUri = Uri.fromFile(new File(activity.mcpeDir + "/custom.png"));
                    final Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanFileIntent.setData(contentUri);
                    activity.sendBroadcast(scanFileIntent);
                }
            });
        } catch (final Exception e) {
            // Any exception, from the URL to the file write, lands here. The coin is not spent and
            // no success dialog appears.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    dialog.dismiss();
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
