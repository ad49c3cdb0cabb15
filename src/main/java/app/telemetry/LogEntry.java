/*
 * Pairs a millisecond timestamp with a message and renders them as one line: the formatted date, a
 * colon and space, the message, then a newline.
 */
package app.telemetry;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LogEntry {
    /**
     * The pattern gives date, a literal T, time and a numeric zone offset such as +0000, with US
     * locale digits.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    public final String message;
    public final long timestamp;

    public LogEntry(long timestamp, String message) {
        this.message = message;
        this.timestamp = timestamp;
    }

    public final String toString() {
        return new StringBuilder().append(DATE_FORMAT.format(Long.valueOf(this.timestamp))).append(": ").append(this.message).append("\n").toString();
    }
}
