package ads.rewarded;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * Generic basic implementation of various listener interfaces to allow method references.
 */
public final class DispatchListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener,
        com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.g.e.g_2.a_2, LibraryVersionComponent.VersionExtractor {

    /**
     * Selects which branch each interface method takes; one instance serves several interfaces by
     * this value.
     */
    public final int type;

    public DispatchListener(int type) {
        this.type = type;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {}

    @Override
    public final void accept(Object object) {
        // Only value 2 calls b(); every other type, including unknown ones, falls through to a().
        switch (type) {
            case 2:
                com.applovin.exoplayer2.d.g_2.a_2 drmSessionEventListener = (com.applovin.exoplayer2.d.g_2.a_2) object;
                drmSessionEventListener.b();
                break;
            default:
                com.applovin.exoplayer2.d.g_2.a_2 eventListener = (com.applovin.exoplayer2.d.g_2.a_2) object;
                eventListener.a();
        }
    }

    @Override
    public final String extract(Context context) {
        // Only 10 yields the minimum SDK version; any other value yields the installer package.
        switch (type) {
            case 10:
                return getMetaData(context);
            default:
                return getInstallerPackageName(context);
        }
    }

    @Override
    public final boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        // Same result for every type; the type value is ignored here.
        return com.applovin.exoplayer2.g.e.g_2.c(i, i1, i2, i3, i4);
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Values 1, 5, 6, 7 and 8 pick a specific factory; anything else falls to the default one.
        switch (type) {
            case 1:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            case 5:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            case 6:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            case 7:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
            case 8:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
            default:
                return com.applovin.exoplayer2.m.b_2.b(bundle);
        }
    }

    /**
     * Gets the app's minimum SDK version, or an empty string if unavailable.
     */
    private static String getMetaData(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string instead of failing when no application info is available.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    /**
     * Returns the installer package name of the app, or an empty string if unknown.
     */
    private static String getInstallerPackageName(Context context) {
        // The installer name is null when the app was not installed through a store, for example
        // when sideloaded.
        String packageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // The name is passed through FirebaseCommonRegistrar.a before being returned; null gives
        // an empty string.
        return packageName != null ? FirebaseCommonRegistrar.a(packageName) : "";
    }

}
