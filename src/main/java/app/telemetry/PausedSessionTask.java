package app.telemetry;

/**
 * Records a session pause (kind 2, which uses the configured timeout) when the process goes to the
 * background.
 */
public final class PausedSessionTask extends SafeTask {
    public final SessionTimer timer;

    public PausedSessionTask(SessionTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void execute() {
        // Passes 0 and false, whereas a start passes its own flag.
        SessionTimer.recordSession(timer, 2, 0, false);
    }
}
