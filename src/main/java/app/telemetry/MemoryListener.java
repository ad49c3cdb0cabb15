package app.telemetry;

import android.app.Activity;

/**
 * Keeps the Java heap figure of its MemoryUsage current: it is taken again whenever an activity
 * stops. The forwarder calls onActivityResumed on a start, onActivityPaused on a resume and onTick
 * on a pause; those need nothing here.
 */
public final class MemoryListener implements SessionTracker.LifecycleListener {
    public final MemoryUsage usage;

    public MemoryListener(MemoryUsage usage) {
        this.usage = usage;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Runtime runtime = Runtime.getRuntime();
        // Heap in use is allocated minus free. For example, 64 MB total and 24 MB free gives 40
        // MB. nativeBytes is not touched here.
        usage.javaBytes = runtime.totalMemory() - runtime.freeMemory();
    }

    @Override
    public final void onTick() {
    }
}
