/*
 * Handles the Install button of DetailBehaviorActivity and picks an outcome from
 * AppConfig.coinsEnabled, AppConfig.coins and the API level. On Android 11 or later it only shows
 * a dialog whose Download button fetches the entry's zip. Below that it starts two mcpack
 * downloads, from mcpackUrl and from secondMcpackUrl. With coins enabled and a balance under 1, it
 * shows a no-coins dialog instead.
 */
package com.lannenia.rezawibi.ui.old;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;

import app.list.BehaviorListAdapter;

public final class InstallButtonListener implements View.OnClickListener {
    /**
     * Source of position and the context for dialogs and download helpers; the dialog listener
     * classes reach it through this field.
     */
    public final DetailBehaviorActivity activity;

    public InstallButtonListener(DetailBehaviorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.coinsEnabled.equals("1")){
            if (AppConfig.coins >= 1) {
                // From API 30 on there is no direct install; the dialog sends the user to the zip
                // download.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setCancelable(true);
                    builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                    builder.setTitle("Failed Install");
                    builder.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                    builder.setPositiveButton("Download", new DownloadDialogListener(this));
                    builder.setNegativeButton("Close", new DismissFailedInstallListener());
                    builder.create().show();
                }else{
                    // Both helpers return right after starting their threads, so the two downloads
                    // can run at the same time, each with its own ProgressDialog. For example, the
                    // title Castle gives "/Castle.mcpack" for the first file.
                    DetailBehaviorActivity.downloadMcpackFirst(activity, BehaviorListAdapter.visibleItems.get(activity.position).mcpackUrl, "/" + BehaviorListAdapter.visibleItems.get(activity.position).title + ".mcpack");
                    DetailBehaviorActivity.downloadMcpackSecond(activity, BehaviorListAdapter.visibleItems.get(activity.position).secondMcpackUrl, "/" + BehaviorListAdapter.visibleItems.get(activity.position).title + "..mcpack");
                }
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setTitle("No coins");
                builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                builder.setMessage(activity.getString(R.string.enough_coins));
                builder.setPositiveButton("Get Coins", new GetCoinsListener(this));
                builder.setNegativeButton("No", new DismissNoCoinsListener());
                builder.create().show();
            }
        }else{
            // With coins disabled, the API split is the same as above but there is no balance
            // check, and separate listener classes handle the dialog buttons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                builder.setTitle("Failed Install");
                builder.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                builder.setPositiveButton("Download", new DownloadPromptListener(this));
                builder.setNegativeButton("Close", new DismissDownloadPromptListener());
                builder.create().show();
            }else{
                DetailBehaviorActivity.downloadMcpackFirst(activity, BehaviorListAdapter.visibleItems.get(activity.position).mcpackUrl, "/" + BehaviorListAdapter.visibleItems.get(activity.position).title + ".mcpack");
                DetailBehaviorActivity.downloadMcpackSecond(activity, BehaviorListAdapter.visibleItems.get(activity.position).secondMcpackUrl, "/" + BehaviorListAdapter.visibleItems.get(activity.position).title + "..mcpack");
            }
        }
    }
}
