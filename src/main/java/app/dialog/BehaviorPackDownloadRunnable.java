/*
 * Downloads one file from a URL into the activity's behaviorPacksDir. On the UI thread it then
 * charges one coin, saves the new balance, closes the progress dialog, requests a media scan of
 * the file and shows the ad picked by AppConfig.adNetwork. run() does its blocking network and
 * disk I/O itself, so it belongs on a worker thread, and all UI work is posted with runOnUiThread.
 * Any exception skips the charge and ends in a toast.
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

public final class BehaviorPackDownloadRunnable implements Runnable {
    public final DetailBehaviorActivity activity;
    /**
     * fileName is joined to behaviorPacksDir by plain string concatenation, so the directory
     * string must end with a separator: "dir/" + "a.zip" gives "dir/a.zip", but "dir" + "a.zip"
     * gives "dira.zip".
     */
    public final String url, fileName;
    public final ProgressDialog progressDialog;

    public BehaviorPackDownloadRunnable(DetailBehaviorActivity activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // The local url shadows the String field of the same name; a malformed string throws
            // MalformedURLException into the outer catch.
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            // Read timeout is 15 s per blocking read and connect timeout 30 s; either one throws,
            // and the catch below closes the progress dialog and shows the error.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);

            // The three streams close in reverse order even if a read or write throws, and that
            // exception still reaches the outer catch.
            try (InputStream inputStream = connection.getInputStream();
                 BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 1024 * 5);
                 FileOutputStream fileOutputStream = new FileOutputStream(activity.behaviorPacksDir + fileName)) {
                byte[] buffer = new byte[1024 * 5];
                int len;
                // read fills up to 5120 bytes and returns the count, or -1 at end of stream;
                // writing only len bytes keeps a short last read from adding stale bytes, e.g. a
                // 12000-byte body is written as 5120, 5120 and 1760.
                while ((len = bufferedInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                }
                fileOutputStream.flush();
            }
            // Posted only after the whole copy and the stream closes have succeeded, so a coin is
            // charged only for a complete file.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // AppConfig.coins is shared static state; e.g. 5 becomes 4, and 4 is written
                    // under "id" in the "Settings" preferences, with apply() doing the disk write
                    // in the background.
                    AppConfig.coins = AppConfig.coins - 1;

                    SharedPreferences preferences = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();

                    progressDialog.dismiss();

                    Uri uri = Uri.fromFile(new File(activity.behaviorPacksDir + fileName));
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                    // Exact string matching picks the ad call; each APPLOVIN pair shares one call,
                    // and any unlisted value shows no ad.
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
            // e is final so the posted Runnable can read it; this path leaves coins and
            // preferences unchanged and toasts e.toString(), the exception class name plus its
            // message.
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
