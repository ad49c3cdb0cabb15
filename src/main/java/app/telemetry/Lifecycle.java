package app.telemetry;

/**
 * Publishes lifecycle events with their parameters (for example the activity name).
 */
public final class Lifecycle extends Publisher<BundledEvent> {
}
