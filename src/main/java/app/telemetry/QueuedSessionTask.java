package app.telemetry;

/**
 * Records a session start (kind 1) when the process comes to the foreground.
 */
public final class QueuedSessionTask extends SafeTask {
    public final SessionTimer timer;
    public final boolean flag;

    public QueuedSessionTask(SessionTimer timer, boolean flag) {
        this.timer = timer;
        this.flag = flag;
    }

    @Override
    public final void execute() {
        // The kind is always 1 and the third argument always 0. Only flag varies.
        SessionTimer.recordSession(timer, 1, 0, flag);
    }
}
