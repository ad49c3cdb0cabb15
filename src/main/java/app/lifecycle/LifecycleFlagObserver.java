/*
 * Once added as an observer to a lifecycle, writes straight into the tracker's public inForeground
 * field: true on ON_START, false on ON_STOP, and no change for ON_CREATE, ON_RESUME, ON_PAUSE,
 * ON_DESTROY or any other event.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Keeps the tracker's foreground flag in step with start/stop events.
public final class LifecycleFlagObserver implements LifecycleEventObserver {
    public final ForegroundTracker tracker;

    public LifecycleFlagObserver(ForegroundTracker tracker) {
        this.tracker = tracker;
    }
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            tracker.inForeground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            tracker.inForeground = false;
        }
    }
}
