package app.telemetry;

import java.util.HashMap;

/**
 * Parameters sent with a crash; the package records none, so the map is empty.
 */
public final class CrashExtras {
    public static HashMap<String, String> collect() {
        // A new map on each call, so callers may add entries to it.
        return new HashMap<>();
    }
}
