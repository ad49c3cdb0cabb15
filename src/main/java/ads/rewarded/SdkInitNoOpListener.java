package ads.rewarded;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Custom listener of the AppLovin ad network that ignores the SDK initialization.
 */
public final class SdkInitNoOpListener implements AppLovinSdk.SdkInitializationListener {

    /**
     * Initialization completes with no follow-up work.
     */
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {}

}
