package ads.rewarded;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Custom listener of the AppLovin ad network that checks the consent dialog state once the SDK is initialized.
 */
public final class SdkInitConsentListener implements AppLovinSdk.SdkInitializationListener {

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        // The state is read again without using the result, so nothing changes in either case.
        if (config.getConsentDialogState() != AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
            config.getConsentDialogState();
        }
    }

}
