package app.telemetry;

import java.util.HashMap;

/**
 * Logs named events with their parameters.
 */
public final class EventLogger {
    public static EventLogger instance;

    /**
     * Synchronized so that two threads cannot each make an instance.
     */
    public static synchronized EventLogger getInstance() {
        if (instance == null) {
            instance = new EventLogger();
        }
        return instance;
    }

    public final void logEvent(String name, HashMap params, boolean timed, boolean start) {
        // Gives "open (start) {k=v}" when timed and "open {k=v}" when not; start only counts when
        // timed.
        Logger.log(3, name + (timed ? (start ? " (start) " : " (end) ") : " ") + params);
    }
}
