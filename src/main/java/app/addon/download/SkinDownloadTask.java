/*
 * Downloads a skin image from a URL into the activity's skinDirectory under the fixed name
 * custom.png, on a worker thread. On the UI thread it then decrements and saves AppConfig.coins,
 * dismisses the progress dialog and shows a two-button MessageDialog. After that it asks the media
 * scanner to index the file and calls the AdDisplay method chosen by AppConfig.adNetwork. The
 * dialog and the ad call are started together, because nothing waits for a button press. A failure
 * anywhere in the transfer is shown as a toast instead.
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

import dialog.MessageDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class SkinDownloadTask implements Runnable {
    public final DetailSkinActivityNew activity;
    public final ProgressDialog progressDialog;
    /**
     * There is no file-name field: every download goes to the same custom.png path.
     */
    public final String url;

    public SkinDownloadTask(final DetailSkinActivityNew activity, final String url, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.progressDialog = progressDialog;
    }

    /**
     * Connecting and reading block, so this must run on a worker thread. UI work is posted back
     * with runOnUiThread.
     */
    @Override
    public void run() {
        try {
            final URL downloadUrl = new URL(this.url);
            final URLConnection connection = downloadUrl.openConnection();
            // Read timeout 15 s, connect timeout 30 s; a timeout ends in the catch, which reports it.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);
            try (final InputStream inputStream = connection.getInputStream();
                 final BufferedInputStream stream = new BufferedInputStream(inputStream, 1024 * 5);
                 final OutputStream outputStream = new FileOutputStream(activity.skinDirectory + "/custom.png")) {
                // Copies in 5120-byte chunks, writing exactly the count each read returned until
                // read gives -1.
                final byte[] buf = new byte[1024 * 5];
                int bufSize;
                while ((bufSize = stream.read(buf)) != -1)
                    outputStream.write(buf, 0, bufSize);
                outputStream.flush();
            }
            // Posted after the file is closed, so the dialog, scan and coin update all follow a
            // complete write.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // One coin is spent per successful download and saved under "id" in the
                    // "Settings" preferences. A failed download skips this block entirely.
                    AppConfig.coins--;
                    SharedPreferences settings = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();
                    progressDialog.dismiss();
                    // The buttons use FinishActivityListener for close and LaunchMinecraftListener
                    // for open-app, both built with this activity.
                    final MessageDialog messageDialog = new MessageDialog(activity);
                    messageDialog.setTitleText(activity.getString(R.string.install_succes));
                    messageDialog.setMessage(activity.getString(R.string.install_succes_description));
                    messageDialog.setButtonText(activity.getString(R.string.close));
                    messageDialog.setNegativeButton(activity.getString(R.string.openapp));
                    messageDialog.buttonListener = new FinishActivityListener(activity);
                    messageDialog.negativeListener = new LaunchMinecraftListener(activity);
                    // show() returns immediately, so the scan broadcast and the ad call below run
                    // while the dialog is displayed.
                    messageDialog.show();
                    // Same path as the write above, so the scanner indexes the new custom.png.
                    final Uri scanUri = Uri.fromFile(new File(activity.skinDirectory + "/custom.png"));
                    // Let the media scanner pick up the downloaded file
                    final Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanIntent.setData(scanUri);
                    activity.sendBroadcast(scanIntent);
                    // The "-NB" names share their base network's call; a name not listed makes no
                    // call, but the dialog and coin update have already happened.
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
            // Dismisses the progress dialog and toasts the exception text. No coins are spent, no
            // dialog or ad call follows, and any partly written custom.png is closed but kept.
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
