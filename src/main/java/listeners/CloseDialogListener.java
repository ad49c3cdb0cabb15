package listeners;

import android.content.DialogInterface;

import com.lannenia.rezawibi.ui.SplashActivity;

/**
 * "Close" on the splash's "Bad Connection" dialog: closes the splash.
 */
public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public CloseDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
