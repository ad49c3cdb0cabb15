/*
 * Logs, once the ads SDK finishes initializing, how each mediation adapter started. For every
 * adapter it writes one debug line with its class name, status description and latency. Nothing
 * else is stored or changed, so the listener only reports.
 */
package ads.rewarded;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        // Keys are adapter class names; each one is looked up again to get its status object. An
        // empty map logs nothing.
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            // One debug line per adapter, tagged "MyApp", built with String.format from name,
            // description and latency.
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
        }
    }
}
