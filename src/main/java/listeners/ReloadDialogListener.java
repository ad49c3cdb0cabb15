package listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.lannenia.rezawibi.ui.SplashActivity;

/**
 * "Reload" on the splash's "Bad Connection" dialog: starts the splash again, so the network check
 * runs anew.
 */
public final class ReloadDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public ReloadDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The new splash is started before this one finishes; SplashActivityTest checks both the
        // started intent and isFinishing.
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
