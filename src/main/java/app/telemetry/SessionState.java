package app.telemetry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stage whose observers are told of each error context (BroadcastTask).
 */
public abstract class SessionState extends FrameProcessor {
    /**
     * Copy-on-write list. Iteration works on a snapshot, so observers can be added during a
     * broadcast.
     */
    public final CopyOnWriteArrayList<FrameObserver> observers = new CopyOnWriteArrayList<>();

    public SessionState(FrameProcessor parent) {
        super(parent);
    }
}
