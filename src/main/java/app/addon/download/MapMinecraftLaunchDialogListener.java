/*
 * Button listener for a map detail dialog that tries to start the game package
 * com.mojang.minecraftpe. It first dismisses the dialog, then checks that the package is installed
 * and enabled. It either starts the package's launch intent or shows a short toast saying what was
 * missing. In every branch it then finishes the map activity.
 */
package app.addon.download;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lannenia.rezawibi.ui.newui.DetailMapsActivityNew;

import dialog.MessageDialog;

public final class MapMinecraftLaunchDialogListener implements MessageDialog.DialogButtonListener {
    public final DetailMapsActivityNew mapActivity;

    public MapMinecraftLaunchDialogListener(final DetailMapsActivityNew mapActivity) {
        this.mapActivity = mapActivity;
    }

    /**
     * Dismisses first, so the dialog is gone before any toast or launch.
     */
    @Override
    public void onButtonClick(final MessageDialog dialog) {
        dialog.dismiss();
        final PackageManager pm = this.mapActivity.getPackageManager();
        boolean app_installed;
        // getPackageInfo throws NameNotFoundException when the package is absent; that exception
        // is the installed test.
        try {
            pm.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        if (app_installed) {
            boolean appStatus = false;
            // A second lookup reads the enabled flag. If it throws, appStatus stays false and the
            // "not enabled" toast is shown.
            try {
                final ApplicationInfo ai = this.mapActivity.getPackageManager().getApplicationInfo("com.mojang.minecraftpe", 0);
                if (ai != null)
                    appStatus = ai.enabled;
            } catch (final PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (appStatus) {
                Intent launchIntent = this.mapActivity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
                this.mapActivity.startActivity(launchIntent);
            } else
                Toast.makeText(this.mapActivity, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(this.mapActivity, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
        // Runs after the launch or either toast, so the activity closes whatever the outcome.
        this.mapActivity.finish();
    }
}
