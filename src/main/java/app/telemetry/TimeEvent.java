package app.telemetry;

/**
 * A session time event. state is the kind: 1 a session start, 2 a pause.
 */
public final class TimeEvent {
    public final int state;
    public final long timestamp;
    public final long initialRunTime;
    public final long timeoutMillis;
    public final int detail;
    public final boolean flag;

    public TimeEvent(int kind, long timestamp, long initialRunTime, long timeoutMillis, int detail, boolean flag) {
        // The constructor's kind is kept as state. All other values are stored unchecked.
        this.state = kind;
        this.timestamp = timestamp;
        this.initialRunTime = initialRunTime;
        this.timeoutMillis = timeoutMillis;
        this.detail = detail;
        this.flag = flag;
    }
}
