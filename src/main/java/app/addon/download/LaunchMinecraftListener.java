/*
 * Dialog button handler that opens the Minecraft app if its package is installed and enabled, and
 * otherwise shows a short toast naming the check that failed. In every case the host activity is
 * finished afterwards, so pressing the button always leaves the detail screen.
 */
package app.addon.download;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lannenia.rezawibi.ui.newui.DetailSkinActivityNew;

import dialog.MessageDialog;

public final class LaunchMinecraftListener
        implements MessageDialog.DialogButtonListener {

    public final DetailSkinActivityNew activity;

    public LaunchMinecraftListener(DetailSkinActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(MessageDialog dialog) {
        // Dismissed first so the dialog is gone whichever outcome follows.
        dialog.dismiss();

        boolean app_installed;
        try {
            PackageManager pm = this.activity.getPackageManager();
            // The returned info is ignored; this call only tests presence, since
            // NameNotFoundException means the package is absent.
            pm.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        if (app_installed) {
            boolean enabled = false;
            try {
                // Enabled starts as false, so if the package vanishes between the two lookups the
                // user sees the not-enabled toast.
                ApplicationInfo ai = this.activity.getPackageManager().getApplicationInfo("com.mojang.minecraftpe", 0);
                if (ai != null) {
                    enabled = ai.enabled;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (enabled) {
                Intent mcIntent = this.activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
                this.activity.startActivity(mcIntent);
            } else {
                Toast.makeText(this.activity, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
        }
        this.activity.finish();
    }
}
