package app.telemetry;

import android.util.Log;

/**
 * The package's log. Levels are android.util.Log priorities (2 VERBOSE ... 7 ASSERT).
 */
public final class Logger {
    public static final String TAG = "Telemetry";

    public static void log(int level, String message) {
        Log.println(level, TAG, message);
    }

    public static void logThrowable(int level, String message, Throwable throwable) {
        // The stack trace goes on the lines after the message, in one log entry.
        Log.println(level, TAG, message + '\n' + Log.getStackTraceString(throwable));
    }

    public static void reportError(String errorId, String message, Throwable throwable) {
        // Logged at ERROR as "errorId: message", with the throwable's trace attached.
        Log.e(TAG, errorId + ": " + message, throwable);
    }
}
