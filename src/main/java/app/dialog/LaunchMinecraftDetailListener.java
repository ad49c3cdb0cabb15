/*
 * Handles the positive button of the install dialog. It checks that the com.mojang.minecraftpe
 * package exists and is enabled, and starts its launch intent if so. Otherwise it shows a short
 * toast, and in every case it finishes the activity.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lannenia.rezawibi.ui.old.DetailBehaviorActivity;

public final class LaunchMinecraftDetailListener implements DialogInterface.OnClickListener {
    public final DetailBehaviorActivity activity;

    public LaunchMinecraftDetailListener(DetailBehaviorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = activity;
        PackageManager packageManager = context.getPackageManager();
        boolean app_installed;
        // getPackageInfo is called only for its exception: NameNotFoundException means the package
        // is absent, and the returned info is discarded.
        try {
            packageManager.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        if (app_installed) {
            boolean appEnabled = false;
            // If the package vanished between the two lookups, this catch leaves appEnabled false
            // and the user sees the not-enabled toast.
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo("com.mojang.minecraftpe", 0);
                if (ai != null) {
                    appEnabled = ai.enabled;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (appEnabled) {
                activity.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe"));
            } else {
                Toast.makeText(context, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
        }
        // finish runs on every branch, so the detail screen closes whether or not the game
        // started.
        activity.finish();
    }
}
