/*
 * This screen shows the details of one add-on and lets the user download or install it. onCreate
 * builds the toolbar and picks the storage folders, then wires the download and install buttons to
 * their click listeners and loads the add-on page into the WebView. The listeners call back into
 * the three static start methods. Each start method shows a blocking progress dialog and runs one
 * download or install task on a new thread, passing it the activity and the dialog. The position
 * field is kept across recreation through onSaveInstanceState.
 */
package com.lannenia.rezawibi.ui.newui;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.addon.download.AddonDownloadAdsTask;
import app.addon.download.AddonDownloadTask;
import app.addon.download.AddonInstallTask;
import app.telemetry.AppConfig;
import app.telemetry.AppConstants;

import java.io.File;

public class DetailAddonsActivityNew extends AppCompatActivity {

    /**
     * Target folders chosen in onCreate from the Android version, and created if missing; on
     * Android 11 (API 30) and later all three point at the same public Downloads folder.
     */
    public File appDir, behaviorPacksDir, resourcePacksDir;
    /**
     * Index read from the launching intent or from saved state; 1 is used only when neither is
     * present.
     */
    public int position = 0;
    public WebView webView;

    /**
     * Shared by the download, ads-download and install entry points: show a progress dialog, then
     * hand it and the URL/location pair to a Runnable task on a fresh thread, so the network work
     * stays off the UI thread.
     */
    public static void startDownload(DetailAddonsActivityNew activity, String zipDownloadUrl, String zipDownloadLocation) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_download));
        progressDialog.show();
        // Made non-cancelable only after show(), so back presses and outside taps cannot close it
        // while the task runs; nothing in this method dismisses it, so the dialog stays up until
        // the task closes it.
        progressDialog.setCancelable(false);
        AddonDownloadTask downloadThread = new AddonDownloadTask(
                activity, zipDownloadUrl, zipDownloadLocation, progressDialog);
        new Thread(downloadThread).start();
    }

    /**
     * Same flow as startDownload but runs AddonDownloadAdsTask, which the install button uses for
     * the .mcpack file.
     */
    public static void startAdsDownload(DetailAddonsActivityNew activity, String mcpackDownloadUrl, String mcpackDownloadLocation) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_download));
        progressDialog.show();
        progressDialog.setCancelable(false);
        AddonDownloadAdsTask downloadThread = new AddonDownloadAdsTask(
                activity, mcpackDownloadUrl, mcpackDownloadLocation, progressDialog);
        new Thread(downloadThread).start();
    }

    /**
     * Same flow again with AddonInstallTask; the progress text is the same loading_download
     * string.
     */
    public static void startInstall(DetailAddonsActivityNew activity, String zipDownloadUrl, String zipDownloadLocation) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_download));
        progressDialog.show();
        progressDialog.setCancelable(false);
        AddonInstallTask installThread = new AddonInstallTask(
                activity, zipDownloadUrl, zipDownloadLocation, progressDialog);
        new Thread(installThread).start();
    }

    /**
     * Closes the screen; the View argument is ignored, so this can serve as a layout onClick
     * handler.
     */
    public void keluar(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map_new);

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setTitle(AppConstants.appName);

        // Intent extras take priority: when any extras bundle exists, a missing "position" key
        // gives 0, not 1, and saved state is then not read.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else position = 1;

        // API 30 (R) and later get the public Downloads folder; older versions write straight into
        // the game's behavior_packs folder under external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            behaviorPacksDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            behaviorPacksDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/behavior_packs/");
        }
        // The result of mkdirs is not checked, so a folder that could not be created shows up only
        // later, when the tasks write to it.
        if (!behaviorPacksDir.exists()) {
            behaviorPacksDir.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            resourcePacksDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            resourcePacksDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/resource_packs/");
        }
        if (!resourcePacksDir.exists()) {
            resourcePacksDir.mkdirs();
        }

        // Below API 30 this is a folder named after the app_name string at the root of external
        // storage, for example "/storage/emulated/0/<app_name>".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // No banner is loaded for any ad network.
        switch (AppConfig.adNetwork) {
            case "ADMOB":
                break;
            case "FACEBOOK":
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                break;
            case "UNITY":
                break;
            case "IRON":
                break;
            case "MOPUB":
                break;
            case "STARTAPP":
                break;
            case "ALIEN-M":
            case "ALIEN-V":
            case "GOOGLE-ADS":
                break;
        }

        // Each listener keeps this activity, which the reward dialog listeners later use to start
        // RewardActivityNew and finish this screen.
        Button btDownload = findViewById(R.id.tb_download);
        btDownload.setOnClickListener(new DownloadClickListener(this));

        Button btInstall = findViewById(R.id.tb_install);
        btInstall.setOnClickListener(new InstallClickListener(this));

        TextView textView = findViewById(R.id.txt_judul);
        textView.setText(AppConstants.appName);

        webView = findViewById(R.id.webview);
        // Pinch zoom is enabled while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(AppConstants.addonSource);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back when the activity is recreated
        // without intent extras.
        outState.putInt("position", position);
    }
}
