package app.telemetry;

public final class TimeEventParams extends BaseParams {
    public final TimeEvent event;

    public TimeEventParams(TimeEvent event) {
        // Holds the event by reference; TimeEvent's fields are final.
        this.event = event;
    }
}
