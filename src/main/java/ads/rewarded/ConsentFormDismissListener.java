package ads.rewarded;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Custom listener of the UMP that initializes the ads once the consent form is dismissed.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    /**
     * Kept to pass to initAds after the form closes.
     */
    public final Activity activity;

    public ConsentFormDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // Runs whatever consent the user chose; ad initialization does not wait on the outcome.
        AdNetworkSetup.initAds(activity);
    }

}
