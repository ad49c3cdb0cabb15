/*
 * Button listener for the addon install dialog's open-app button. It dismisses the dialog and
 * looks up com.mojang.minecraftpe through the PackageManager. It starts the launch intent only if
 * the package is both installed and enabled, and otherwise toasts which check failed. In every
 * branch it then finishes the addon detail activity.
 */
package app.addon.download;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lannenia.rezawibi.ui.newui.DetailAddonsActivityNew;

import dialog.MessageDialog;

public final class MinecraftLaunchDialogListener implements MessageDialog.DialogButtonListener {
    public final DetailAddonsActivityNew activity;

    public MinecraftLaunchDialogListener(final DetailAddonsActivityNew activity) {
        this.activity = activity;
    }

    /**
     * The dialog is dismissed before anything else, so it never stays open behind the launched app
     * or a toast.
     */
    @Override
    public void onButtonClick(final MessageDialog dialog) {
        dialog.dismiss();
        final PackageManager pm = this.activity.getPackageManager();
        boolean app_installed;
        // Presence is decided by whether getPackageInfo throws NameNotFoundException.
        try {
            pm.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        if (app_installed) {
            boolean appStatus = false;
            // appStatus defaults to false, so a failed second lookup is reported as "not enabled".
            try {
                final ApplicationInfo ai = this.activity.getPackageManager().getApplicationInfo("com.mojang.minecraftpe", 0);
                if (ai != null)
                    appStatus = ai.enabled;
            } catch (final PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (appStatus) {
                Intent launchIntent = this.activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
                this.activity.startActivity(launchIntent);
            } else
                Toast.makeText(this.activity, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(this.activity, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
        // Reached on every path, including both toast branches.
        this.activity.finish();
    }
}
