package app.telemetry;

/**
 * Immutable. Both values are stored as passed, unchecked.
 */
public final class SessionStateFrame extends BaseParams {
    public final boolean optedOut;
    public final int code;

    public SessionStateFrame(boolean optedOut, int code) {
        this.optedOut = optedOut;
        this.code = code;
    }
}
