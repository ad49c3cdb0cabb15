package app.telemetry;

import java.util.ArrayList;
import java.util.Map;

/**
 * The error report of a crash, with the breadcrumbs stored before it.
 */
public final class CrashEvent extends ErrorReport {
    /**
     * Requires an ArrayList of breadcrumbs, narrower than ErrorReport's List; every value is
     * passed up unchanged.
     */
    public CrashEvent(String type, long timestamp, String errorId, String message, Throwable throwable,
                      Map<String, String> params, Map<String, String> rawFields, ArrayList<LogEntry> breadcrumbs) {
        super(type, timestamp, errorId, message, throwable, params, rawFields, breadcrumbs);
    }
}
