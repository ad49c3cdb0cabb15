/*
 * Shows one behavior-pack entry, picked from the static BehaviorListAdapter.visibleItems by
 * position. It displays the entry's title, loads its page in a WebView and wires the Download and
 * Install buttons. Each download starts a new thread with a runnable that receives this activity,
 * the url, a file name built from the title, and a ProgressDialog already shown on the calling
 * thread. When AppConfig.coinsEnabled is "1", the Download button needs at least one coin; with
 * fewer, a dialog offers to close this screen and ListAddonsActivity. Install is handled by
 * InstallButtonListener, which reads position back from this activity.
 */
package com.lannenia.rezawibi.ui.old;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;

import app.dialog.BehaviorPackDownloadRunnable;
import app.dialog.InstallDownloadRunnable;
import app.dialog.SaveToGalleryRunnable;

import app.list.BehaviorListAdapter;

import java.io.File;

public class DetailBehaviorActivity extends AppCompatActivity {

    /**
     * Index into BehaviorListAdapter.visibleItems; the listener classes read it through this
     * public field, and it is saved across recreation.
     */
    public int position = 0;
    public WebView webView;
    /**
     * Each directory is created if missing in onCreate; from API 30 on, all three resolve to the
     * same Documents/app-name folder.
     */
    public File behaviorPacksDir, resourcePacksDir, appFolder;

    @Override
    public final void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map);
        // Intent extras take priority over saved state, so a recreated activity that was started
        // with extras re-reads the intent. With neither, position falls back to 1. Extras present
        // but without a "position" key give 0 from getInt.
        if(getIntent().getExtras() != null){
            position = getIntent().getExtras().getInt("position");
        }else if(savedInstanceState != null){
            position = savedInstanceState.getInt("position");
        }else{
            position = 1;
        }
        // From Android 11 (API 30) the pack folder moves from the game's behavior_packs directory
        // to the public Documents directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            behaviorPacksDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
        } else {
            behaviorPacksDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/behavior_packs/");
        }
        if (!behaviorPacksDir.exists()) {
            // mkdirs also creates missing parent folders; its boolean result is not checked.
            behaviorPacksDir.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            resourcePacksDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
        } else {
            resourcePacksDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/resource_packs/");
        }
        if (!resourcePacksDir.exists()) {
            resourcePacksDir.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
        } else {
            appFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }

        Button download = findViewById(R.id.tb_download);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is a string comparison: any value other than "1" counts as coins off, and
                // the download starts with no balance check.
                if (AppConfig.coinsEnabled.equals("1")){
                    if (AppConfig.coins >= 1) {
                        // Saved through SaveToGalleryRunnable under "/" + title + ".zip"; for
                        // example, the title Castle gives "/Castle.zip".
                        downloadZip(DetailBehaviorActivity.this, BehaviorListAdapter.visibleItems.get(position).zipUrl, "/" + BehaviorListAdapter.visibleItems.get(position).title + ".zip");
                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailBehaviorActivity.this);
                        builder.setCancelable(true);
                        builder.setTitle("No coins");
                        builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                        builder.setMessage(getString(R.string.enough_coins));
                        builder.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closes both the list screen, through its static instance, and
                                // this detail screen.
                                ListAddonsActivity.instance.finish();
                                DetailBehaviorActivity.this.finish();
                            }
                        });
                        // The negative button only dismisses the dialog.
                        builder.setNegativeButton("No", new DismissCoinsListener());
                        builder.create().show();
                    }
                }else{
                    downloadZip(DetailBehaviorActivity.this, BehaviorListAdapter.visibleItems.get(position).zipUrl, "/" + BehaviorListAdapter.visibleItems.get(position).title + ".zip");
                }
            }
        });
        Button install = findViewById(R.id.tb_install);
        // Install logic lives in InstallButtonListener, which reaches position and the static
        // download helpers through this activity.
        install.setOnClickListener(new InstallButtonListener(this));
        ((TextView) findViewById(R.id.txt_judul)).setText(BehaviorListAdapter.visibleItems.get(position).title);
        webView = findViewById(R.id.webview);
        // Pinch zoom is turned on while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(BehaviorListAdapter.visibleItems.get(position).pageUrl);
    }

    /**
     * Closes the screen; it takes a View so it has the shape of a click handler.
     */
    public void keluar(View view) {
        finish();
    }

    /**
     * Each of the three helpers shows a ProgressDialog on the calling thread and passes it to a
     * runnable started on a new thread; nothing here dismisses it.
     */
    public static void downloadMcpackFirst(DetailBehaviorActivity detailBehaviorActivity,  String urlAddress, String fileName) {
        ProgressDialog progressDialog = new ProgressDialog(detailBehaviorActivity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // The three helpers differ only in the runnable: BehaviorPackDownloadRunnable here,
        // SaveToGalleryRunnable for the zip, InstallDownloadRunnable for the second mcpack.
        new Thread(new BehaviorPackDownloadRunnable(detailBehaviorActivity, urlAddress, fileName, progressDialog)).start();
    }

    public static void downloadZip(DetailBehaviorActivity detailBehaviorActivity, String urlAddress, String fileName) {
        ProgressDialog progressDialog = new ProgressDialog(detailBehaviorActivity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        new Thread(new SaveToGalleryRunnable(detailBehaviorActivity, urlAddress, fileName, progressDialog)).start();
    }

    public static void downloadMcpackSecond(DetailBehaviorActivity detailBehaviorActivity, String urlAddress, String fileName) {
        ProgressDialog progressDialog = new ProgressDialog(detailBehaviorActivity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        new Thread(new InstallDownloadRunnable(detailBehaviorActivity, urlAddress, fileName, progressDialog)).start();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back by the savedInstanceState branch of onCreate, which is used only when the
        // intent has no extras.
        outState.putInt("position", position);
    }
}
