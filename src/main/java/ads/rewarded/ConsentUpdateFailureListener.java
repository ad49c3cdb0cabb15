package ads.rewarded;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Custom listener to handle the UMP's failed consent information update scenario.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * Failures are ignored, so ads are not initialized on this path.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {}

}
