/*
 * Downloads one file from a URL into the activity's behaviorPacksDir, then does the follow-up work
 * on the UI thread. The follow-up decrements AppConfig.coins, saves it, dismisses the progress
 * dialog, asks the media scanner to index the file and calls the AdDisplay method chosen by
 * AppConfig.adNetwork. The activity, URL, file name and progress dialog are fixed at construction
 * and are read later by the posted runnables. Success and failure both end by dismissing the same
 * progress dialog, so it must be showing before the task starts.
 */
package app.addon.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.lannenia.rezawibi.ui.newui.DetailAddonsActivityNew;

import ads.rewarded.AdDisplay;

import app.telemetry.AppConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class AddonDownloadAdsTask implements Runnable {
    public final DetailAddonsActivityNew activity;
    public final ProgressDialog progressDialog;
    /**
     * Appended directly to behaviorPacksDir, both for the write and for the media-scan path, so
     * the two always name the same file.
     */
    public final String fileName;
    public final String url;

    public AddonDownloadAdsTask(
            final DetailAddonsActivityNew activity,
            final String url,
            final String fileName,
            final ProgressDialog progressDialog
    ) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    /**
     * The connect and read calls block, and Android rejects network access on the main thread, so
     * this runs on a worker thread. Every UI change is posted back with runOnUiThread.
     */
    @Override
    public void run() {
        try {
            // A malformed URL throws here, and the catch at the bottom reports it like any other
            // failure.
            final URL downloadUrl = new URL(this.url);
            final URLConnection connection = downloadUrl.openConnection();
            // Read timeout is 15 s per read call, connect timeout 30 s; a stalled transfer ends in
            // the catch below, which reports it.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);
            // Try-with-resources closes the output file, the buffered stream and the connection
            // stream in reverse order, even when a read or write throws.
            try (final InputStream inputStream = connection.getInputStream();
                 final BufferedInputStream stream = new BufferedInputStream(inputStream, 1024 * 5);
                 // The path is a plain concatenation, so behaviorPacksDir must already end with a separator;
                 // the file is overwritten if it exists.
                 final OutputStream outputStream = new FileOutputStream(this.activity.behaviorPacksDir + this.fileName)) {
                // The copy reads up to 5120 bytes at a time until read returns -1. Only the count
                // actually read is written, because reads may return less than a full buffer. For
                // a 12,000-byte body read as 5120, 5120 and 1760, the last write covers just 1760
                // bytes.
                final byte[] buf = new byte[1024 * 5];
                int bufSize;
                while ((bufSize = stream.read(buf)) != -1)
                    outputStream.write(buf, 0, bufSize);
                outputStream.flush();
            }
            // This is posted only after the streams are closed, so the file on disk is complete
            // before coins change or the scanner is told.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Coins change only on this success path, so a failed download leaves the
                    // count and the saved value untouched. The new value is stored under key "id"
                    // in the "Settings" preferences; apply() writes it in the background.
                    AppConfig.coins--;
                    SharedPreferences settings = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();
                    progressDialog.dismiss();
                    // Rebuilds the same path that was written above, so the scan targets the
                    // downloaded file.
                    final Uri scanUri = Uri.fromFile(new File(activity.behaviorPacksDir + fileName));
                    // Let the media scanner pick up the downloaded file
                    final Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanIntent.setData(scanUri);
                    activity.sendBroadcast(scanIntent);
                    // Each "-NB" name shares the call of its base network. Any value not listed
                    // here makes no AdDisplay call.
                    switch (AppConfig.adNetwork) {
                        case "ALIEN-M":
                            AdDisplay.showAlienM(activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                            break;
                        case "ALIEN-V":
                            AdDisplay.showAlienV(activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                            break;
                        case "ADMOB":
                            AdDisplay.showAdmob(activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId, AppConfig.admobBannerId, AppConfig.admobInterstitialId, AppConfig.admobRewardedId, AppConfig.admobNativeId, AppConfig.admobAppOpenId);
                            break;
                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            AdDisplay.showApplovinD(activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                            break;
                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            AdDisplay.showApplovinM(activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                            break;
                        case "GOOGLE-ADS":
                            AdDisplay.showGoogleAds(activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                            break;
                        case "FACEBOOK":
                            AdDisplay.showFacebook(activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                            break;
                        case "STARTAPP":
                            AdDisplay.showStartApp(activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                            break;
                        case "IRON":
                            AdDisplay.showIron(activity, AppConfig.appId, AppConfig.bannerId, AppConfig.interstitialId, AppConfig.rewardedId);
                            break;
                    }
                }
            });
        } catch (final Exception e) {
            // The failure path only dismisses the dialog and toasts e.toString(), which gives the
            // exception class and message. Coins are not touched and no ad call is made. The
            // output file, if one was opened, is closed but not removed.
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
