/*
 * Downloads a file into the activity's appDir off the UI thread. On the UI thread it then charges
 * coins, persists the balance, reports success in a toast and closes the progress dialog. It also
 * asks the media scanner to index the file and shows the ad selected by AppConfig.adNetwork. run()
 * blocks on network and disk I/O, so it belongs on a worker thread, and all UI work is posted with
 * runOnUiThread. If anything in the try throws, no coin is taken and the user sees the exception
 * text instead.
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

import com.lannenia.rezawibi.ui.newui.DetailMapsActivityNew;
import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Map variant of the save runnable: downloads into appDir for DetailMapsActivityNew and charges
 * two credits rather than one.
 */
public final class SaveToFolderRunnable implements Runnable {
    /**
     * The activity supplies appDir and serves as the Context for preferences, toasts, broadcasts
     * and ad calls.
     */
    public final DetailMapsActivityNew activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public SaveToFolderRunnable(DetailMapsActivityNew activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // this.url is the String field, which the local URL shadows; a malformed string throws
            // here and lands in the outer catch.
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            // Read timeout 15 s, connect timeout 30 s; on any exception nothing below runs, so no
            // credit is charged, and the catch closes the dialog and shows the error.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);

            // The path is appDir + fileName by string concatenation, so appDir must end with a
            // separator; try-with-resources closes the file, buffered and network streams in that
            // order, even on error.
            try (InputStream inputStream = connection.getInputStream();
                 BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 1024 * 5);
                 FileOutputStream fileOutputStream = new FileOutputStream(activity.appDir + fileName)) {
                byte[] buffer = new byte[1024 * 5];
                int len;
                // Each read fills at most 5120 bytes; writing only len bytes handles the short
                // last chunk, e.g. a 7000-byte file is written as 5120 then 1880, and the next
                // read returns -1.
                while ((len = bufferedInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                }
                fileOutputStream.flush();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: coins 3 becomes 1, and 1 is written under "id" in the "Settings"
                    // preferences; apply() commits it in the background.
                    AppConfig.coins = AppConfig.coins - 2;

                    SharedPreferences preferences = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();

                    // The toast names the folder through the app_name string resource and appears
                    // before the progress dialog is dismissed.
                    Toast.makeText(activity, "Save Success to Folder " + activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();

                    Uri uri = Uri.fromFile(new File(activity.appDir + fileName));
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                    // Matches the network string exactly; paired names like "APPLOVIN-D" and
                    // "APPLOVIN-D-NB" share one call, while "MOPUB", "UNITY" and any unlisted
                    // value show no ad.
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
                        case "MOPUB":
                            break;
                        case "ALIEN-M":
                            AdDisplay.showAlienM(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                            break;
                        case "ALIEN-V":
                            AdDisplay.showAlienV(activity, AppConfig.adAppId, AppConfig.adUnitId, AppConfig.adPlacement, AppConfig.adSlot);
                            break;
                        case "UNITY":
                            break;
                        default:
                            break;
                    }

                }
            });
        } catch (final Exception e) {
            // On failure it dismisses the dialog and toasts e.toString(), the exception class and
            // its message, leaving coins and preferences untouched.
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
