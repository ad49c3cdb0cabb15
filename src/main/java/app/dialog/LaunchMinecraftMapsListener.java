/*
 * Runs the same check-and-launch flow as the detail listener, but bound to DetailMapsActivityNew.
 * It looks up com.mojang.minecraftpe and launches it only when the package is installed and
 * enabled. Otherwise it shows a toast, and it finishes the activity in every case.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.lannenia.rezawibi.ui.newui.DetailMapsActivityNew;

public final class LaunchMinecraftMapsListener implements DialogInterface.OnClickListener {
    public final DetailMapsActivityNew activity;

    public LaunchMinecraftMapsListener(DetailMapsActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = activity;
        PackageManager packageManager = context.getPackageManager();
        boolean isInstalled;
        // A missing package throws NameNotFoundException, which is the only signal used to set
        // isInstalled.
        try {
            packageManager.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        if (isInstalled) {
            // Starts false so that a failed second lookup or a null ApplicationInfo ends in the
            // not-enabled toast rather than a launch.
            boolean appEnabled = false;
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

        // Reached after a launch or a toast alike, so the maps screen closes in all three
        // outcomes.
        activity.finish();
    }
}
