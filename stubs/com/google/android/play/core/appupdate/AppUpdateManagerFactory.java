/*
 * Stand-in for Google Play Core (outside SDK, not served by any registry here): makes the in-app
 * update manager.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getPackageName());
    }
}
