/*
 * Stand-in for Google Play Core (outside SDK, not served by any registry here): the options of an
 * update flow.
 */
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {

    /**
     * The update type is ignored here.
     */
    public static Builder newBuilder(int appUpdateType) {
        return new Builder();
    }

    public static class Builder {
        public AppUpdateOptions build() {
            return new AppUpdateOptions();
        }
    }
}
