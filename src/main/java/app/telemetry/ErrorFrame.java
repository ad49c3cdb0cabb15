package app.telemetry;

import java.util.List;
import java.util.Map;

/**
 * Payload of an error frame, filled in the order MessageHandler passes the values.
 */
public final class ErrorFrame extends BaseParams {
    public final int id;
    public final String type;
    public final long timestamp;
    public final String errorId;
    public final String message;
    public final String stackTrace;
    public final int level;
    public final int flags;
    public final Map<String, String> params;
    public final Map<String, String> rawFields;
    public final List breadcrumbs;
    public final String name;
    public final String secondName;

    /**
     * Values are stored as passed, with no check or copy, so the maps and breadcrumbs stay the
     * caller's objects. The stack trace arrives as text, where ErrorReport keeps the Throwable.
     */
    public ErrorFrame(int id, String type, long timestamp, String errorId, String message, String stackTrace,
                      int level, int flags, Map<String, String> params, Map<String, String> rawFields,
                      List breadcrumbs, String name, String secondName) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.errorId = errorId;
        this.message = message;
        this.stackTrace = stackTrace;
        this.level = level;
        this.flags = flags;
        this.params = params;
        this.rawFields = rawFields;
        this.breadcrumbs = breadcrumbs;
        this.name = name;
        this.secondName = secondName;
    }
}
