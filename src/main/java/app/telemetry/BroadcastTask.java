/*
 * Runs as a background task that hands one shared report, the context given at construction, to
 * every observer registered on the owner's observers collection.
 */
package app.telemetry;

import java.util.Iterator;

public final class BroadcastTask
        extends SafeTask {
    public final SessionState owner;
    public final ReportSource context;

    public BroadcastTask(SessionState sessionState, SessionContext sessionContext) {
        this.owner = sessionState;
        this.context = sessionContext;
    }

    public final void execute()
            throws Exception {
        // Observers are called in the collection's iteration order; an exception thrown by one
        // observer leaves execute, so the observers after it are not called.
        Iterator iterator = this.owner.observers.iterator();
        while (iterator.hasNext()) {
            FrameObserver frameObserver = (FrameObserver) iterator.next();
            frameObserver.observe(this.context);
        }
    }
}
