// Stand-in for Google Play Instant's com.google.android.instantapps.InstantApps (outside SDK, not
// served by any registry here). This build is never an instant app.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    public static boolean isInstantApp(Context context) {
        return false;
    }
}
