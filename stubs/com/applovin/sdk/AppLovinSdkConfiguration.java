// Stand-in for AppLovin SDK (com.applovin.sdk / com.applovin.adview) (outside SDK, not served by any registry here).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public enum ConsentDialogState { UNKNOWN, APPLIES }

    /**
     * Always UNKNOWN here, unlike the real SDK.
     */
    public ConsentDialogState getConsentDialogState() {
        return ConsentDialogState.UNKNOWN;
    }
}
