/*
 * Downloads a skin file from a URL into the activity's app directory on the calling thread, then
 * posts the follow-up work to the UI thread. On success it dismisses the progress dialog, shows a
 * toast with the skin name, asks the media scanner to index the file, spends one coin from
 * AppConfig and saves the new count, then shows an ad chosen by AppConfig.adNetwork. If the
 * download throws, it dismisses the dialog and shows the exception text instead. Because it does
 * network I/O, it has to run off the main thread.
 */
package app.addon.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;
import com.lannenia.rezawibi.ui.newui.DetailSkinActivityNew;

import ads.rewarded.AdDisplay;
import app.telemetry.AppConfig;
import app.telemetry.AppConstants;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class SkinSaveTask implements Runnable {

    public final ProgressDialog progressDialog;
    public final DetailSkinActivityNew activity;
    public final String url;
    public final String fileName;

    public SkinSaveTask(DetailSkinActivityNew activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    public void run() {
        try {
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            // Read timeout is 15 s between bytes and connect timeout is 30 s; either one expiring
            // throws, which the catch below reports.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);
            // Try-with-resources closes the file and both streams even when the copy throws, so a
            // failure part-way leaves only the bytes written so far on disk.
            try (InputStream inputStream = connection.getInputStream();
                 BufferedInputStream inputBuffer = new BufferedInputStream(inputStream, 5120);
                 FileOutputStream fileOutputStream = new FileOutputStream(this.activity.appDirectory + this.fileName)) {
                byte[] buffer = new byte[5120];
                int data;
                // Copies in chunks of up to 5120 bytes until read returns -1 at end of stream; for
                // example a 12000-byte skin can take writes of 5120, 5120 and 1760 bytes, though
                // any read may return fewer.
                while ((data = inputBuffer.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, data);
                }
                fileOutputStream.flush();
            }

            // Exceptions thrown inside this posted runnable happen later on the UI thread and are
            // not caught by the catch below, which covers only the download and the posting.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();

                    String message = AppConstants.skinName + " " +
                            activity.getText(R.string.success_download);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();

                    String path = activity.appDirectory + fileName;
                    Uri uri = Uri.fromFile(new File(path));
                    // Ask the media scanner to index the downloaded file
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    activity.sendBroadcast(intent);

                    // One coin is spent per successful download and saved under the key id in the
                    // Settings preferences; apply writes the change asynchronously.
                    AppConfig.coins--;
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Settings",
                            Context.MODE_PRIVATE).edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();

                    // Show an ad from the configured network
                    switch (AppConfig.adNetwork) {
                        // Only the listed names show an ad; any other value, including one in
                        // different case, matches no case and shows nothing, while a null
                        // adNetwork throws NullPointerException on the UI thread. Only the ADMOB
                        // branch also passes the five admob ids.
                        case "ADMOB":
                            AdDisplay.showAdmob(activity, AppConfig.primaryAdId, AppConfig.secondaryAdId,
                                    AppConfig.tertiaryAdId, AppConfig.quaternaryAdId, AppConfig.admobPrimaryId,
                                    AppConfig.admobSecondaryId, AppConfig.admobTertiaryId, AppConfig.admobQuaternaryId,
                                    AppConfig.admobQuinaryId);
                            break;
                        // The -NB names take the same call as their base names.
                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            AdDisplay.showApplovinD(activity, AppConfig.primaryAdId, AppConfig.secondaryAdId,
                                    AppConfig.tertiaryAdId, AppConfig.quaternaryAdId);
                            break;
                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            AdDisplay.showApplovinM(activity, AppConfig.primaryAdId, AppConfig.secondaryAdId,
                                    AppConfig.tertiaryAdId, AppConfig.quaternaryAdId);
                            break;
                        case "IRON":
                            AdDisplay.showIron(activity, AppConfig.primaryAdId, AppConfig.secondaryAdId,
                                    AppConfig.tertiaryAdId, AppConfig.quaternaryAdId);
                            break;
                        case "ALIEN-M":
                            AdDisplay.showAlienM(activity, AppConfig.primaryAdId, AppConfig.secondaryAdId,
                                    AppConfig.tertiaryAdId, AppConfig.quaternaryAdId);
                            break;
                        case "ALIEN-V":
                            AdDisplay.showAlienV(activity, AppConfig.primaryAdId, AppConfig.secondaryAdId, AppConfig.tertiaryAdId,
                                    AppConfig.quaternaryAdId);
                            break;
                        case "FACEBOOK":
                            AdDisplay.showFacebook(activity, AppConfig.primaryAdId, AppConfig.secondaryAdId,
                                    AppConfig.tertiaryAdId, AppConfig.quaternaryAdId);
                            break;
                        case "STARTAPP":
                            AdDisplay.showStartApp(activity, AppConfig.primaryAdId, AppConfig.secondaryAdId, AppConfig.tertiaryAdId, AppConfig.quaternaryAdId);
                            break;
                        case "GOOGLE-ADS":
                            AdDisplay.showGoogleAds(activity, AppConfig.primaryAdId, AppConfig.secondaryAdId, AppConfig.tertiaryAdId, AppConfig.quaternaryAdId);
                            break;
                    }
                }
            });
        } catch (final Exception e) {
            // Reached for a malformed URL, a connection failure or timeout, or an I/O error during
            // the copy; the toast shows the exception's toString, its class name plus message.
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
