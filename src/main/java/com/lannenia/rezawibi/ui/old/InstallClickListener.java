/*
 * Handles the Install button on the skin detail screen, choosing between a direct install, a
 * download fallback and a no-coins prompt. When AppConfig.coinsEnabled is "1", it first requires
 * at least one coin; otherwise it shows a dialog with its own Get Coins and No handlers. On API 30
 * and above it never installs, showing a Failed Install dialog whose Download button calls
 * downloadSkin through a listener holding this object. Below API 30 it calls installSkin with the
 * url of the item at the activity's position.
 */
package com.lannenia.rezawibi.ui.old;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

import app.telemetry.AppConfig;

import app.list.SkinListAdapter;

public final class InstallClickListener implements View.OnClickListener {
    /**
     * Read by the Download dialog listeners to reach the activity and its position.
     */
    public final DetailSkinActivity activity;

    public InstallClickListener(DetailSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Any string other than "1" skips the coin check entirely; no coin is spent on either
        // path.
        if (AppConfig.coinsEnabled.equals("1")) {

            if (AppConfig.coins >= 1) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setCancelable(true);
                    builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                    builder.setTitle("Failed Install");
                    builder.setMessage("Cant Install Skin to folder MCPE for Android 11 or higher, please select Download");
                    builder.setPositiveButton("Download", new Android11DownloadListener(this));
                    builder.setNegativeButton("Close", new DismissListener());
                    builder.create().show();
                } else {
                    // installSkin shows a progress dialog and runs SkinDownloadTask on a new
                    // thread.
                    DetailSkinActivity.installSkin(activity, SkinListAdapter.visibleItems.get((activity.position)).url);
                }
            } else {
                // alert dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                builder.setTitle("No coins");
                builder.setMessage(activity.getString(R.string.enough_coins));
                builder.setPositiveButton("Get Coins", new SkinGetCoinsListener(this));
                builder.setNegativeButton("No", new NoCoinsCancelListener());
                builder.create().show();
            }
        } else {

            // Same API 30 split as the coin path, but it uses its own Download and Close listener
            // classes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                builder.setTitle("Failed Install");
                builder.setMessage("Cant Install Skin to folder MCPE for Android 11 or higher, please select Download");
                builder.setPositiveButton("Download", new DownloadListener(this));
                builder.setNegativeButton("Close", new CloseListener());
                builder.create().show();
            } else {
                DetailSkinActivity.installSkin(activity, SkinListAdapter.visibleItems.get(activity.position).url);
            }
        }
    }


}
