package ads.rewarded;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.lang.ref.WeakReference;

/**
 * Sets up the main ad network: asks consent where the network needs it, then initialises the
 * network's SDK. IRON and STARTAPP are initialised by AdNetworkLoader, with the last id it gets.
 */
public final class AdNetworkSetup {

    /**
     * This is the single shared instance, and its only state is the activity reference.
     */
    public static final AdNetworkSetup manager = new AdNetworkSetup();
    /** The network named at setup; initAds initialises its SDK. */
    public static String network = "";

    public final ActivityRef activityRef = new ActivityRef();

    /** The live activity, held weakly. */
    public static final class ActivityRef {
        /**
         * The reference is weak, so it does not keep a finished activity alive; get() can return
         * null.
         */
        public WeakReference<Activity> current = new WeakReference<>(null);
    }

    public static void initialize(Activity activity, String network) {
        // The network is stored before the switch because initAds reads this static field, not a
        // parameter.
        AdNetworkSetup.network = network;
        manager.activityRef.current = new WeakReference<>(activity);
        // ADMOB and GOOGLE-ADS leave without calling initAds; every other name calls it at once.
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                // Google's networks ask the user's consent through UMP first.
                ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
                // REQUIRED goes straight to the form. Any other status refreshes the consent info
                // first.
                if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(activity));
                } else {
                    consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                            new ConsentUpdateSuccessListener(activity), new ConsentUpdateFailureListener());
                }
                break;
            default:
                initAds(activity);
                break;
        }
    }

    public static void initAds(Activity activity) {
        // Names without a case here, such as IRON and STARTAPP, initialise nothing.
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                MobileAds.initialize(activity, new AdapterStatusLogger());
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AppLovinSdk.getInstance(activity).initializeSdk(new SdkInitConsentListener());
                break;
            case "FACEBOOK":
                AudienceNetworkAds.initialize(activity);
                break;
        }
    }
}
