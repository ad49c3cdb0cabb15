package app.telemetry;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Frame carrying one error; idCounter numbers the errors of the process.
 */
public final class SessionContext extends FrameEvent {
    /**
     * Shared by all instances and starts at 0. It is atomic, so concurrent increments never yield
     * the same value.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public SessionContext(ErrorFrame frame) {
        super(frame);
    }

    @Override
    public final FrameType getType() {
        return FrameType.ERROR;
    }
}
