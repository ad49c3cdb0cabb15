package app.telemetry;

import java.util.List;
import java.util.Map;

/**
 * An error to report, with its parameters and, for uncaught errors, the breadcrumbs.
 */
public class ErrorReport {
    public final String type;
    public final long timestamp;
    public final String errorId;
    public final String message;
    public final Throwable throwable;
    public final Map<String, String> params;
    public final Map<String, String> rawFields;
    public final List breadcrumbs;

    /**
     * Maps and breadcrumbs are kept by reference, not copied, so changes the caller makes later
     * appear in the report.
     */
    public ErrorReport(String type, long timestamp, String errorId, String message, Throwable throwable,
                       Map<String, String> params, Map<String, String> rawFields, List breadcrumbs) {
        this.type = type;
        this.timestamp = timestamp;
        this.errorId = errorId;
        this.message = message;
        this.throwable = throwable;
        this.params = params;
        this.rawFields = rawFields;
        this.breadcrumbs = breadcrumbs;
    }
}
