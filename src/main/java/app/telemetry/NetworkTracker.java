package app.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SignalStrength;

/**
 * Takes in network changes: keeps the last signal level and the connected state of
 * NetworkStateMonitor.
 */
public final class NetworkTracker {
    public static int signalLevel;

    public static void report(NetworkTracker tracker, SignalStrength strength) {
        // A null strength keeps the previous level rather than resetting it.
        if (strength != null) {
            signalLevel = strength.getLevel();
        }
        Context context = AppConfig.context;
        // With no context, service or active network, connected becomes false. It is rewritten on
        // every call.
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        NetworkStateMonitor.getInstance().networkState.connected = info != null && info.isConnected();
    }
}
