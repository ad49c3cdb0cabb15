package app.telemetry;

import android.os.Build;

import java.io.Closeable;
import java.io.IOException;

public final class Sdk {
    public static boolean isAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            // Only IOException is swallowed. Other exceptions, and a null argument, still throw.
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
