package app.telemetry;

/**
 * Holds the process-wide session timer.
 */
public final class Telemetry {
    public static Telemetry instance;
    /**
     * Each Telemetry builds its own EventBus for its timer.
     */
    public final SessionTimer sessionTimer = new SessionTimer(new EventBus());

    public static synchronized Telemetry getInstance() {
        if (instance == null) {
            instance = new Telemetry();
        }
        return instance;
    }
}
