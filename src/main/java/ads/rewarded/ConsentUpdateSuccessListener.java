/*
 * Starts ad setup for the activity given at construction once the consent information update
 * succeeds.
 */
package ads.rewarded;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/**
 * Custom listener to handle the UMP's successful consent information update scenario.
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final Activity activity;

    public ConsentUpdateSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Setup runs only while the manager's current activity reference still yields an object.
        // If get() returns null, the success callback does nothing.
        if (AdNetworkSetup.manager.activityRef.current.get() != null)
            AdNetworkSetup.initAds(activity);
    }

}
