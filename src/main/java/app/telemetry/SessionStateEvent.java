package app.telemetry;

public final class SessionStateEvent {
    /**
     * Stored as passed; no range is checked.
     */
    public final int state;

    public SessionStateEvent(int state) {
        this.state = state;
    }
}
