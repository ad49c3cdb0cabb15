/*
 * Task that resets the in-memory initial run time to Long.MIN_VALUE, so the next recordSession
 * call takes the current time and persists it again.
 */
package app.telemetry;

public final class ResetInitialRunTask
        extends SafeTask {
    public final SessionTimer timer;

    public ResetInitialRunTask(SessionTimer sessionTimer) {
        this.timer = sessionTimer;
    }

    public final void execute()
            throws Exception {
        this.timer.initialRunTime = Long.MIN_VALUE;
    }
}
