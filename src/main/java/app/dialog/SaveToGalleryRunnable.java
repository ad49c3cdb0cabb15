/*
 * Downloads a file into the activity's appFolder off the UI thread. On the UI thread it then takes
 * one coin, stores the balance, confirms with a toast and closes the progress dialog. It also
 * requests a media scan of the saved file and shows the ad for AppConfig.adNetwork. Blocking I/O
 * happens in run() itself, so the caller must run it on a background thread, and only the posted
 * Runnables touch the UI. Errors end in a toast with the exception text.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import ads.rewarded.AdDisplay;

import app.telemetry.AppConfig;

import com.lannenia.rezawibi.ui.old.DetailBehaviorActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Each instance describes one download; all four values are final and fixed by the constructor.
 */
public final class SaveToGalleryRunnable implements Runnable {
    public final DetailBehaviorActivity activity;
    public final String url, fileName;
    public final ProgressDialog progressDialog;

    public SaveToGalleryRunnable(DetailBehaviorActivity activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // Shadows the String field this.url with the parsed URL; a malformed address throws
            // MalformedURLException into the outer catch.
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            // Read timeout is 15 s and connect timeout 30 s; a timeout or any I/O error leaves the
            // credit uncharged, and the catch closes the progress dialog and shows the error.
            connection.setReadTimeout(15_000);
            connection.setConnectTimeout(30_000);

            // appFolder and fileName are concatenated as strings, so appFolder must end with a
            // separator; the three streams close in reverse order even when the copy throws.
            try (InputStream inputStream = connection.getInputStream();
                 BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 1024 * 5);
                 FileOutputStream fileOutputStream = new FileOutputStream(activity.appFolder + fileName)) {
                byte[] buffer = new byte[1024 * 5];
                int len;
                // Loops until read returns -1, writing only the len bytes actually read into the
                // 5120-byte buffer, so a final partial chunk adds no stale bytes.
                while ((len = bufferedInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                }
                fileOutputStream.flush();
            }
            // Posted only after the copy and the stream closes succeed, so the coin is spent only
            // on a fully saved file.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: coins 4 becomes 3, and 3 is stored under "id" in the "Settings"
                    // preferences, with apply() doing the disk write asynchronously.
                    AppConfig.coins = AppConfig.coins - 1;

                    SharedPreferences preferences = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();

                    Toast.makeText(activity, "Save Success to Gallery!!", Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();

                    // ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI asks the media scanner to
                    // index that one file so that it shows up in media apps.
                    Uri localUri = Uri.fromFile(new File(activity.appFolder + fileName));
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri));

                    // String switch with exact matching; each APPLOVIN pair shares one call, and
                    // an unknown network string falls to default and shows no ad.
                    switch (AppConfig.adNetwork) {
                        case "GOOGLE-ADS":
                            AdDisplay.showGoogleAds(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                            break;
                        case "ADMOB":
                            AdDisplay.showAdmob(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot, AppConfig.adExtra1, AppConfig.adExtra2, AppConfig.adExtra3, AppConfig.adExtra4, AppConfig.adExtra5);
                            break;
                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            AdDisplay.showApplovinM(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                            break;
                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            AdDisplay.showApplovinD(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                            break;
                        case "FACEBOOK":
                            AdDisplay.showFacebook(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                            break;
                        case "IRON":
                            AdDisplay.showIron(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                            break;
                        case "STARTAPP":
                            AdDisplay.showStartApp(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                            break;
                        case "ALIEN-M":
                            AdDisplay.showAlienM(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                            break;
                        case "ALIEN-V":
                            AdDisplay.showAlienV(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                            break;
                        default:
                            break;
                    }

                }
            });

        } catch (final Exception e) {
            // The failure toast shows e.toString(), such as a SocketTimeoutException with its
            // message; coins and preferences stay as they were.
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
