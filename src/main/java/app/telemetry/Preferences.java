package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values the package keeps across runs, in the app's shared preferences "telemetry".
 */
public final class Preferences {
    public static SharedPreferences prefs() {
        // AppConfig.context must be set before any call here.
        return AppConfig.context.getSharedPreferences("telemetry", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after already sees the new value.
        prefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
