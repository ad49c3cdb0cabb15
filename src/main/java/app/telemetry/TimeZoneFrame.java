package app.telemetry;

public final class TimeZoneFrame extends BaseParams {
    public final String timeZone;

    public TimeZoneFrame(String timeZone) {
        // Stored as given; it is not checked to be a valid zone id.
        this.timeZone = timeZone;
    }
}
