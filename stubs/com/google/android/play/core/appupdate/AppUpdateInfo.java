/*
 * Stand-in for Google Play Core (outside SDK, not served by any registry here): the store's answer
 * to an update check, always "no update available" (UPDATE_NOT_AVAILABLE = 1, install status
 * UNKNOWN = 0).
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final String packageName;

    AppUpdateInfo(String packageName) {
        this.packageName = packageName;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return 0;
    }

    public int updateAvailability() {
        return 1;
    }

    public int installStatus() {
        return 0;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return false;
    }
}
