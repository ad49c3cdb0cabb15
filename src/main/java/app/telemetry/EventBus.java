package app.telemetry;

/**
 * Publishes the moves of the process between foreground and background.
 */
public final class EventBus extends Publisher<StateEvent> {
}
