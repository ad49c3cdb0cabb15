package app.telemetry;

/**
 * The network state NetworkTracker keeps; requests are sent only while connected.
 */
public final class NetworkStateMonitor {
    public static NetworkStateMonitor instance;
    public final NetworkState networkState = new NetworkState();

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized NetworkStateMonitor getInstance() {
        if (instance == null) {
            instance = new NetworkStateMonitor();
        }
        return instance;
    }

    public static final class NetworkState {
        /**
         * Volatile, so a write from one thread is seen by readers on others.
         */
        public volatile boolean connected;
    }
}
