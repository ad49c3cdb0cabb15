/*
 * Dialog button handler that opens the game package named in the code if it is installed and
 * enabled, and shows a toast otherwise. In every case it finishes DetailSkinActivity afterwards.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lannenia.rezawibi.ui.old.DetailSkinActivity;

public final class LaunchMinecraftListener implements DialogInterface.OnClickListener {
    public final DetailSkinActivity activity;

    public LaunchMinecraftListener(DetailSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean installed;
        PackageManager pm = activity.getPackageManager();
        try {
            // Used only as an existence check: the result is discarded, and NameNotFoundException
            // means not installed.
            pm.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        if (installed) {
            //This intent will help you to launch if the package is already installed
            boolean enabled = false;
            try {
                // A second lookup reads the enabled flag. If it throws, enabled stays false and
                // the not-enabled toast appears.
                ApplicationInfo ai = activity.getPackageManager().getApplicationInfo("com.mojang.minecraftpe", 0);
                if (ai != null)
                    enabled = ai.enabled;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            if (enabled) {
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
                activity.startActivity(intent);
            } else
                Toast.makeText(activity, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(activity, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
        // Runs after all three outcomes, so the detail screen closes even when the game could not
        // be opened.
        activity.finish();
    }
}
