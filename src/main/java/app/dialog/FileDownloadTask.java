/*
 * Downloads one file from a URL into the activity's skin folder. Then, on the UI thread, it closes
 * the progress dialog, reports the save, asks the media scanner to index the file, spends one coin
 * and shows an ad. Network and disk work run on whichever thread calls run(), and every UI step is
 * posted with runOnUiThread. Any exception on the download path instead closes the dialog and
 * shows the exception text.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.lannenia.rezawibi.ui.old.DetailSkinActivity;
import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;

import ads.rewarded.AdDisplay;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask implements Runnable {
    public final DetailSkinActivity activity;
    public final String url;
    public final String fileName;
    /**
     * Progress dialog shown by the caller; this task closes it on both success and failure.
     */
    public final ProgressDialog dialog;

    public FileDownloadTask(DetailSkinActivity activity, String url, String fileName, ProgressDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            URL downloadUrl = new URL(url);
            URLConnection ucon = downloadUrl.openConnection();
            // Reads time out after 15 000 ms and connecting after 30 000 ms. The exception is
            // reported by the catch below.
            ucon.setReadTimeout(15 * 1000);
            ucon.setConnectTimeout(30 * 1000);
            // The streams close in reverse order when the block ends, output first, so the file is
            // complete on disk before the scanner broadcast below names it.
            try (InputStream is = ucon.getInputStream();
                 BufferedInputStream inStream = new BufferedInputStream(is, 1024 * 5);
                 FileOutputStream outStream = new FileOutputStream(activity.skinDir + this.fileName)) {
                // Copies in 5120-byte chunks (1024 * 5), matching the buffered stream's size. The
                // last chunk may be shorter, which is why write takes len. read returns -1 only at
                // end of stream.
                byte[] buff = new byte[1024 * 5];
                int len;
                while ((len = inStream.read(buff)) != -1)
                    outStream.write(buff, 0, len);

                outStream.flush();
            }

            // Reached only when the whole copy finished without an exception.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The progress dialog is closed here on success; on failure the catch below
                    // closes it.
                    dialog.dismiss();

                    Toast.makeText(activity, "Save Success to folder " + activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();

                    // Scan the file for viewing in gallery ;)
                    final Uri contentUri = Uri.fromFile(new File(activity.skinDir + fileName));
                    final Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanFileIntent.setData(contentUri);
                    activity.sendBroadcast(scanFileIntent);

                    // Spends one coin per saved file: a balance of 3 becomes 2, and 2 is written
                    // under key "id" in the "Settings" preferences.
                    AppConfig.coins--;
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();

                    // Same network dispatch as DetailMapsAdClickListener; a name with no case
                    // shows nothing.
                    switch (AppConfig.adNetwork) {
                        case "GOOGLE-ADS" -> AdDisplay.showGoogleAds(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
                        case "ALIEN-M" ->  AdDisplay.showAlienM(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
                        case "ALIEN-V" ->  AdDisplay.showAlienV(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
                        case "IRON" ->  AdDisplay.showIron(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
                        case "ADMOB" -> AdDisplay.showAdmob(FileDownloadTask.this.activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId, AppConfig.adIdExtra1, AppConfig.adIdExtra2, AppConfig.adIdExtra3, AppConfig.adIdExtra4, AppConfig.adIdExtra5);
                        case "APPLOVIN-D", "APPLOVIN-D-NB" ->  AdDisplay.showApplovinD(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
                        case "APPLOVIN-M", "APPLOVIN-M-NB" ->  AdDisplay.showApplovinM(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
                        case "FACEBOOK" ->  AdDisplay.showFacebook(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
                        case "STARTAPP" ->  AdDisplay.showStartApp(activity, AppConfig.appId, AppConfig.interstitialId, AppConfig.bannerId, AppConfig.rewardedId);
                    }
                }
            });
        } catch (final Exception e) {
            // Connection, timeout, URL and file errors all land here. No coin is spent on this
            // path.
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
