package app.telemetry;

/**
 * Immutable snapshot of the values passed. No range is checked on launchState or availability.
 */
public final class SessionInfoFrame extends BaseParams {
    public final String sessionId;
    public final int launchState;
    public final boolean foreground;
    public final int availability;

    public SessionInfoFrame(String sessionId, int launchState, boolean foreground, int availability) {
        this.sessionId = sessionId;
        this.launchState = launchState;
        this.foreground = foreground;
        this.availability = availability;
    }
}
